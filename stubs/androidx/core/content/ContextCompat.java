// Stand-in for AndroidX ContextCompat statics (outside library): only the members this app calls.
package androidx.core.content;

import android.content.Context;

/**
 * Permission check and colour lookup.
 */
public class ContextCompat {
    /** PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for this app. */
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    /** The colour of a colour resource, in the context's theme. */
    public static int getColor(Context context, int colorId) {
        return context.getColor(colorId);
    }
}
