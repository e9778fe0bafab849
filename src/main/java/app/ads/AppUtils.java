/*
 * Static helpers for one shared blocking progress dialog and for boolean flags stored in the
 * private PhotoEditorPref preferences file. showProgress closes any showing dialog before creating
 * a new one, so only one dialog is tracked at a time. loadBoolean returns false for a key that was
 * never saved.
 */
package app.ads;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

public abstract class AppUtils {
    /**
     * Built once when the class loads, from the external storage root plus the package's data
     * path.
     */
    public static final String dataDirectory = Environment.getExternalStorageDirectory() + "/Android/data/" + "com.bramerel.collagemaker.photoeditorpro";
    public static ProgressDialog progressDialog;
    public static SharedPreferences prefs;
    public static int firstCounter = 0;
    public static int secondCounter = 0;

    /**
     * Reaches the dialog from the latest showProgress call, which closed any earlier one.
     */
    public static void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public static void showProgress(Activity activity, String msg) {
        // A dialog that is already showing is closed before the static reference is replaced.
        dismissProgress();
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(msg);
        progressDialog.setIndeterminate(true);
        // The back button cannot close it, so it stays until dismissProgress or other code
        // dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public static void saveBoolean(Context context, String key, boolean value) {
        prefs = context.getSharedPreferences("PhotoEditorPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        // apply writes to disk in the background, but the in-memory update means a loadBoolean
        // straight after sees the new value.
        editor.apply();
    }

    public static boolean loadBoolean(Context context, String key) {
        prefs = context.getSharedPreferences("PhotoEditorPref", Context.MODE_PRIVATE);
        return prefs.getBoolean(key, false);
    }
}
