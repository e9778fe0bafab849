// Stand-in for AndroidX ContextCompat/ActivityCompat statics (outside library): only the members this app calls.
package b.i.d;

import android.app.Activity;
import android.content.Context;

/**
 * Permission check, permission rationale and colour lookup.
 */
public class b_2 {
    /** PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for this app. */
    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    /** Whether the activity should explain why it asks for the permission. */
    public static boolean a(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }

    /** The colour of a colour resource, in the context's theme. */
    public static int a(Context context, int colorId) {
        return context.getColor(colorId);
    }
}
