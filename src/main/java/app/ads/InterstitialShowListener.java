/*
 * Shows AdManager's interstitial as soon as it finishes loading, skipping a null or not-yet-loaded
 * ad.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;

public final class InterstitialShowListener extends AdListener {
    @Override
    public void onAdLoaded() {
        if (AdManager.interstitialAd != null && AdManager.interstitialAd.isLoaded()) {
            AdManager.interstitialAd.show();
        }
    }
}
