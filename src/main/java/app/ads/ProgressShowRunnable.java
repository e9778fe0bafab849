/*
 * Runs on the UI thread before AdLoadTask's delay and toggles AdManager's shared dialog. A dialog
 * that is showing is dismissed; otherwise a new non-cancelable one is created on
 * AdManager.currentActivity and shown.
 */
package app.ads;

import android.app.ProgressDialog;

public class ProgressShowRunnable implements Runnable {

    @Override
    public void run() {
        if (AdManager.progressDialog != null && AdManager.progressDialog.isShowing()) {
            AdManager.progressDialog.dismiss();
        }else {
            AdManager.progressDialog = new ProgressDialog(AdManager.currentActivity);
            AdManager.progressDialog.setMessage("Showing Ad...");
            AdManager.progressDialog.setCancelable(false);
            AdManager.progressDialog.show();
        }
    }

    public ProgressShowRunnable(AdLoadTask task) {
    }
}
