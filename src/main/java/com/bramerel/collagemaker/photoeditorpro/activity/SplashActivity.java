/*
 * Starts the app. It passes the app unit id and a request configuration carrying a test device
 * list to zk2's instance, then stores the application context in AdManager and starts loading the
 * shared interstitial. It then sets the app name text and, after 2000 ms, posts a
 * SplashToMainRunnable.
 */
package com.bramerel.collagemaker.photoeditorpro.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.RequestConfiguration;
import app.di.zk2;
import app.editor.listener.SplashToMainRunnable;
import app.ads.AdManager;
import app.ads.InterstitialReloadListener;

import com.bramerel.collagemaker.photoeditorpro.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SplashActivity extends AppCompatActivity {

    //declare variable
    public TextView appNameView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        //initialize mobile ads
        String appId = getResources().getString(R.string.app_unit_id);
        zk2.getInstance().initialize(SplashActivity.this, appId, null);
        // The fixed id list is copied into a fresh mutable list before it goes into the request
        // configuration.
        List<String> testDeviceIds = Arrays.asList("YOUR_TEST_DEVICE_ID");
        List<String> testDeviceIdList = new ArrayList<>();
        testDeviceIdList.clear();
        if (testDeviceIds != null) {
            testDeviceIdList.addAll(testDeviceIds);
        }
        // The child-directed and under-age tags are both left unspecified; the only value supplied
        // is the test device list.
        RequestConfiguration requestConfiguration = new RequestConfiguration(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED,
                RequestConfiguration.TAG_FOR_UNDER_AGE_OF_CONSENT_UNSPECIFIED, null, testDeviceIdList, null);
        zk2.getInstance().setRequestConfiguration(requestConfiguration);

        //load interstitial ad
        AdManager.context = getApplicationContext();
        // AdManager.context is set just above, to the application so that no finished screen is
        // kept. ShareActivity reads it later to build its own interstitial.
        AdManager.interstitialAd = new InterstitialAd(SplashActivity.this);

        try {
            // Built from the application context. InterstitialReloadListener is attached after
            // loadAd, and any exception is printed so the splash still proceeds to its delayed
            // switch.
            AdManager.interstitialAd = new InterstitialAd(AdManager.context);
            AdManager.interstitialAd.setAdUnitId(AdManager.context.getResources().getString(R.string.intersial_ad_id));
            AdRequest adRequest = new AdRequest.Builder().build();
            AdManager.interstitialAd.loadAd(adRequest);
            AdManager.interstitialAd.setAdListener(new InterstitialReloadListener());
        } catch (Exception e) {
            e.printStackTrace();
        }
        //declare appNameView
        appNameView = findViewById(R.id.tvAppName);
        // Renders "Photo" in bold, followed by a plain "Editor".
        appNameView.setText(Html.fromHtml("<b>Photo</b> Editor"));
        //change activity after some time
        new Handler().postDelayed(new SplashToMainRunnable(SplashActivity.this), 2000L);
    }

}
