/*
 * When an ad loads, starts an AdLoadTask for the held activity, which briefly shows a progress
 * dialog before showing the interstitial.
 */
package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;

public final class LoadingAdListener extends AdListener {
    public final Activity activity;

    public LoadingAdListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        new AdLoadTask(activity).execute();
    }
}
