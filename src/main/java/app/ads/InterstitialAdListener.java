package app.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

public final class InterstitialAdListener extends AdListener {

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // Unlike d(), this has no null check, so AdManager.interstitialAd must already be set;
        // every failure starts a new request at once.
        AdManager.interstitialAd.loadAd(new AdRequest.Builder().a());
    }

    @Override
    public void d() {
        if (AdManager.interstitialAd != null && AdManager.interstitialAd.a()) {
            AdManager.interstitialAd.b();
        }
    }

    @Override
    public void a() {

    }

}
