/*
 * Runs on the UI thread after AdLoadTask's delay and dismisses AdManager's progress dialog if it
 * is showing, then shows the interstitial if it has loaded. The task argument is ignored.
 */
package app.ads;

public class ProgressHideRunnable implements Runnable {

    public ProgressHideRunnable(AdLoadTask task) {
    }

    @Override
    public void run() {
        if (AdManager.progressDialog != null && AdManager.progressDialog.isShowing()) {
            AdManager.progressDialog.dismiss();
        }
        if (AdManager.interstitialAd != null && AdManager.interstitialAd.isLoaded()) {
            AdManager.interstitialAd.show();
        }
    }
}
