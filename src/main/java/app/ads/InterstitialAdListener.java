package app.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

public final class InterstitialAdListener extends AdListener {

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // Unlike onAdLoaded(), this has no null check, so AdManager.interstitialAd must already be set;
        // every failure starts a new request at once.
        AdManager.interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onAdLoaded() {
        if (AdManager.interstitialAd != null && AdManager.interstitialAd.isLoaded()) {
            AdManager.interstitialAd.show();
        }
    }

    @Override
    public void onAdClosed() {

    }

}
