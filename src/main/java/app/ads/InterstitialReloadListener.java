/*
 * Requests a new interstitial each time the current one is closed, reusing AdManager's static ad
 * object.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

public final class InterstitialReloadListener extends AdListener {
    @Override
    public void onAdClosed() {
        AdManager.interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
