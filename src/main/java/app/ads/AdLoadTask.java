/*
 * Shows AdManager's progress dialog, sleeps 500 ms off the UI thread, then dismisses the dialog
 * and shows the interstitial if it has loaded.
 */
package app.ads;

import android.app.Activity;
import android.os.AsyncTask;

public class AdLoadTask extends AsyncTask<Void, Void, Void> {

    public AdLoadTask(Activity currentActivity) {
        // This is a static field, so a newer task replaces the activity that the callbacks and
        // runnables use.
        AdManager.currentActivity = currentActivity;
    }

    @Override
    public Void doInBackground(Void... voids) {
        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onPostExecute(Void s) {
        super.onPostExecute(s);
        AdManager.currentActivity.runOnUiThread(new ProgressHideRunnable(this));
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        AdManager.currentActivity.runOnUiThread(new ProgressShowRunnable(this));
    }
}
