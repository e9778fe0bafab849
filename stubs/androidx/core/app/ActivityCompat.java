// Stand-in for AndroidX ActivityCompat statics (outside library): only the members this app calls.
package androidx.core.app;

import android.app.Activity;

import androidx.core.content.ContextCompat;

/**
 * Permission rationale; the permission check and colour lookup come from ContextCompat.
 */
public class ActivityCompat extends ContextCompat {
    /** Whether the activity should explain why it asks for the permission. */
    public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
