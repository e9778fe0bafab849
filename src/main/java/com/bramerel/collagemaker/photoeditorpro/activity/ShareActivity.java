/*
 * Shows a finished image and lets the user share it, go back, go home or delete it. onCreate reads
 * the "path" and "from" extras and loads the image with Glide. When from is "my_work", it shows
 * back and delete, hides home and may start an interstitial load; otherwise only home is shown.
 * Each share button calls shareToApp with a target package name, or with an empty string for any
 * receiver, and a missing target opens its store page instead.
 */
package com.bramerel.collagemaker.photoeditorpro.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import app.ads.AdManager;
import app.ads.InterstitialAdListener;
import app.editor.listener.DeleteAndExitListener;
import app.editor.listener.DismissShareListener;

import com.bramerel.collagemaker.photoeditorpro.R;

import java.io.File;
import java.util.Random;

public class ShareActivity extends AppCompatActivity implements View.OnClickListener{
    //declare variable
    public String source, imagePath;
    /**
     * Set by each shareToApp call and sent as the EXTRA_STREAM of the share intent.
     */
    public Uri shareUri;
    public ImageView backView,homeView,facebookView,whatsappView,instagramView,shareView, finalImageView;
    public CardView deleteCard;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_share);
        //get data from previous activity
        imagePath = getIntent().getStringExtra("path");
        // source must be non-null before the equals checks in onCreate and onClick; any value
        // other than "my_work" gets the home-only layout.
        source = getIntent().getStringExtra("from");
        //declare finalImageView
        finalImageView = findViewById(R.id.ivFinalImg);
        Glide.getRetriever(ShareActivity.this).get(ShareActivity.this).load(imagePath).into(finalImageView);


        backView = findViewById(R.id.ivBack);//back view
        homeView = findViewById(R.id.ivHome);//home view
        deleteCard = findViewById(R.id.cvDelete);//delete view

        facebookView = findViewById(R.id.ivfb);//facebook share
        whatsappView = findViewById(R.id.ivWa);//whatsaap share
        instagramView = findViewById(R.id.ivInsta);//instagram share
        shareView = findViewById(R.id.ivShare);//general share

        backView.setOnClickListener(this);//set on click listener
        homeView.setOnClickListener(this);//set on click listener
        deleteCard.setOnClickListener(this);//set on click listener
        facebookView.setOnClickListener(this);//set on click listener
        whatsappView.setOnClickListener(this);//set on click listener
        instagramView.setOnClickListener(this);//set on click listener
        shareView.setOnClickListener(this);//set on click listener

        //set views
        if (source.equals("my_work")){
            homeView.setVisibility(View.GONE);
            deleteCard.setVisibility(View.VISIBLE);
            backView.setVisibility(View.VISIBLE);

            //load an interstitial ad two times out of three
            int random = new Random().nextInt(3);
            // nextInt(3) yields 0, 1 or 2, and 0 is folded into 1, so the load runs for two of the
            // three values.
            random = random == 0 ? 1 : random;
            if (random == 1){
                try {
                    // Replaces the shared AdManager.interstitialAd using AdManager.context, which
                    // SplashActivity sets; any exception is printed and the screen carries on.
                    AdManager.interstitialAd = new InterstitialAd(AdManager.context);
                    AdManager.interstitialAd.setAdUnitId(AdManager.context.getResources().getString(R.string.intersial_ad_id));
                    AdRequest adRequest = new AdRequest.Builder().build();
                    AdManager.interstitialAd.loadAd(adRequest);
                    AdManager.interstitialAd.setAdListener(new InterstitialAdListener());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }else {
            homeView.setVisibility(View.VISIBLE);
            deleteCard.setVisibility(View.GONE);
            backView.setVisibility(View.GONE);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ivBack:
                // Back relaunches MyWorkActivity with CLEAR_TOP only for the my_work source; this
                // screen finishes in every case.
                if (source.equals("my_work")){
                    startActivity(new Intent(ShareActivity.this, MyWorkActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                }
                finish();
                break;
            case R.id.ivHome:
                AdManager.loadInterstitial();
                // Returns to MainActivity with from set to "share" and CLEAR_TOP, after
                // AdManager.loadInterstitial is called.
                startActivity(new Intent(ShareActivity.this, MainActivity.class)
                        .putExtra("from","share")
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                finish();
                break;
            case R.id.cvDelete:
                // The confirmation dialog is configured by writing the builder's parameter fields
                // directly. The positive button goes to DeleteAndExitListener and the negative to
                // DismissShareListener, and only the result of the second create() is shown.
                AlertDialog.Builder builder = new AlertDialog.Builder(ShareActivity.this);
                AlertController.AlertParams alert=builder.P;
                alert.mTitle="Delete";
                alert.mMessage="Are you sure, you want to delete this edited image?";
                alert.mPositiveButtonText="Delete";
                alert.mPositiveButtonListener=new DeleteAndExitListener(ShareActivity.this);
                alert.mNegativeButtonText="Cancel";
                alert.mNegativeButtonListener=new DismissShareListener(ShareActivity.this);
                builder.create();
                builder.create().show();
                break;
            case R.id.ivfb:
                // The first three buttons pass fixed package names; the general share button
                // passes an empty string, which means no package filter.
                shareToApp("com.facebook.katana");
                break;
            case R.id.ivWa:
                shareToApp("com.whatsapp");
                break;
            case R.id.ivInsta:
                shareToApp("com.instagram.android");
                break;
            case R.id.ivShare:
                shareToApp("");
                break;
        }
    }

    public void shareToApp(String pkg){
        File _file = new File(imagePath);
        // From API 24, a content URI from this app's FileProvider authority is used; older
        // versions share the raw file URI.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            shareUri = FileProvider.getUriForFile(ShareActivity.this, "com.bramerel.collagemaker.photoeditorpro.provider", _file);
        } else {
            shareUri = Uri.fromFile(_file);
        }
        Intent share = new Intent(Intent.ACTION_VIEW);
        share.setType("image/*");
        // This replaces the ACTION_VIEW given to the constructor, so the intent is a SEND carrying
        // the image as its stream.
        share.setAction(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_STREAM, shareUri);
        // With an empty package, any installed app that accepts an image SEND can handle the
        // intent.
        if (!pkg.equals("")) {
            share.setPackage(pkg);
        }
        // Lets the receiving app read the content URI.
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(share);
        }catch (ActivityNotFoundException e){
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse("market://details?id=" + pkg));
            startActivity(intent);
            Toast.makeText(ShareActivity.this, "Please install application first", Toast.LENGTH_LONG).show();
        }
    }
}
