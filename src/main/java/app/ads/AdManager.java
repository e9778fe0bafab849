/*
 * Holds the ad state shared across the package as static fields and builds interstitial and banner
 * ads from them. The context field must be set before either method runs, because it supplies the
 * ad unit ids from resources. With it unset, the call fails inside its try block and only prints
 * the error. The interstitial is shown by its listener as soon as it loads. A banner is added
 * hidden to the given ViewGroup and revealed by BannerAdListener. Failures in either method are
 * caught and printed, never thrown.
 */
package app.ads;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.bramerel.collagemaker.photoeditorpro.R;

public abstract class AdManager {

    /**
     * Every loadInterstitial call replaces this, and listeners and runnables elsewhere in the
     * package read it.
     */
    public static InterstitialAd interstitialAd;
    public static Context context;
    public static Activity currentActivity;
    public static ProgressDialog progressDialog;


    public static void loadInterstitial(){
        try {
            interstitialAd = new InterstitialAd(context);
            interstitialAd.setAdUnitId(context.getResources().getString(R.string.intersial_ad_id));
            interstitialAd.loadAd(new AdRequest.Builder().build());
            interstitialAd.setAdListener(new app.ads.InterstitialShowListener());
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void addBannerAd(ViewGroup viewGroup, AdSize adSize){
        try {
            // Each branch yields the same object it compared against, so adSize passes through
            // unchanged.
            adSize = adSize == AdSize.k?
                    AdSize.k:(adSize==AdSize.g?
                            AdSize.g:(adSize==AdSize.m?
                                    AdSize.m:
                                    adSize));
            final AdView adView = new AdView(context);
            adView.setAdSize(adSize);
            adView.setAdUnitId(context.getResources().getString(R.string.banner_ad_id));
            AdRequest adRequest=new AdRequest.Builder().build();
            // Stays hidden until the banner has loaded
            adView.setVisibility(View.GONE);
            viewGroup.addView(adView);
            adView.setAdListener(new BannerAdListener(adView));
            adView.loadAd(adRequest);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
