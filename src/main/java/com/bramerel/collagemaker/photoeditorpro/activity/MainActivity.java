/*
 * Home screen with buttons for settings, photo editing, camera, collage and saved work. Before
 * each storage-dependent action it records the action in pendingAction and checks runtime
 * permissions, asking with code 100 for read/write or 101 for read/write plus camera.
 * onRequestPermissionsResult then resumes the action or explains the refusal, and a Settings
 * dialog sends the user to system settings. onActivityResult replays the stored action's click
 * when the user comes back. A camera capture is written to a file made by createImageFile, and its
 * path stays in imagePath until result 104 opens the share dialog for it.
 */
package com.bramerel.collagemaker.photoeditorpro.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build.VERSION;
import android.os.Build.VERSION_CODES;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Html;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import com.bramerel.collagemaker.photoeditorpro.R;
import app.ads.AdManager;
import app.ads.LoadingAdListener;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

/**
 * The activity is the click listener for all five home buttons, so every tap is routed through
 * onClick below.
 */
public class MainActivity extends AppCompatActivity implements OnClickListener {

    public TextView appName;
    public ImageView collageButton,
            cameraButton,
            photoButton,
            myWorkButton,
            settingsButton;

    /**
     * Holds the button that last needed permission ("photo", "collage", "myWork" or "camera"), so
     * the permission callback and the return from Settings can resume that action; it stays null
     * until a button is tapped.
     */
    public String pendingAction;
    /**
     * Absolute path of the file created for the latest camera capture; createImageFile sets it and
     * result 104 reads it, so it must not change between launching the camera and getting its
     * result; empty until a capture starts.
     */
    public String imagePath = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Intent intent = getIntent();
        // The interstitial is only created and loaded when the extra "from" equals "splash"; it is
        // kept in the shared AdManager field so other screens can use it, and any failure while
        // setting it up is printed while the screen still opens.
        if (intent.getStringExtra("from").equals("splash")) {
            try {
                AdManager.interstitialAd = new InterstitialAd(this);
                AdManager.interstitialAd.setAdUnitId(getResources().getString(R.string.intersial_ad_id));
                AdManager.interstitialAd.loadAd(new AdRequest.Builder().build());
                AdManager.interstitialAd.setAdListener(new LoadingAdListener(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        setContentView(R.layout.activity_main);
        appName = findViewById(R.id.tvAppName);
        settingsButton = findViewById(R.id.ivSettings);
        photoButton = findViewById(R.id.ivPhoto);
        cameraButton = findViewById(R.id.ivCamera);
        collageButton = findViewById(R.id.ivCollage);
        myWorkButton = findViewById(R.id.ivMyWork);
        appName.setText(Html.fromHtml("<b>Photo</b> Editor"));

        settingsButton.setOnClickListener(this);
        photoButton.setOnClickListener(this);
        cameraButton.setOnClickListener(this);
        collageButton.setOnClickListener(this);
        myWorkButton.setOnClickListener(this);
    }


    /**
     * Fills the dialog through the builder's parameter fields. Settings opens this app's system
     * details page with requestCode, so onActivityResult can replay the action that needed the
     * permission; Cancel only closes the dialog.
     */
    public void showPermissionDialog(final int requestCode, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.P.mCancelable = true;
        builder.P.mTitle = "Permission necessary";
        builder.P.mMessage = message;
        builder.P.mPositiveButtonText = "Settings";
        builder.P.mPositiveButtonListener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivityForResult(intent, requestCode);
            }
        };

        builder.P.mNegativeButtonText = "Cancel";
        builder.P.mNegativeButtonListener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        };
        builder.create();
        builder.create().show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 100 comes back from the Settings page opened by the storage dialog. The stored
        // action's click is replayed so permissions are checked again. pendingAction must already
        // be set.
        if (requestCode == 100) {
            if (pendingAction.equals("photo")) {
                photoButton.performClick();
            } else if (pendingAction.equals("collage")) {
                collageButton.performClick();
            } else if (pendingAction.equals("myWork")) {
                myWorkButton.performClick();
            }
        } else if (requestCode == 101) {
            // Coming back from the camera permission dialog's Settings page, the camera tap is
            // replayed so the permissions are checked again, and the method ends here.
            cameraButton.performClick();
            return;
        }
        if (requestCode == 103 && resultCode == RESULT_OK) {
        } else if (requestCode == 104 && resultCode == RESULT_OK) {
            // Result 104 is the capture started by launchCamera; the picture was written to
            // imagePath, so the share dialog is offered for that file with options 2 and 1.
            app.editor.ShareDialogBuilder builder = new app.editor.ShareDialogBuilder(MainActivity.this, imagePath);
            builder.addOption(2);
            builder.addOption(1);
            builder.show();
        } else if (requestCode == 52 && resultCode == RESULT_OK && data != null) {
            // A code-52 result carries the edited image path in EXTRA_EDITED_PATH; it is handed to
            // EditorActivity and this screen is finished, so going back does not return here.
            String path = data.getStringExtra("EXTRA_EDITED_PATH");
            Intent intent = new Intent(MainActivity.this, EditorActivity.class);
            intent.putExtra("path", path);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        // intent stays null for the camera branch and whenever permissions are requested; only a
        // non-null intent is started at the end.
        Intent intent = null;
        if (v.getId() == R.id.ivSettings) {
            intent = new Intent(MainActivity.this, SettingActivity.class);
        } else if (v.getId() == R.id.ivPhoto) {
            pendingAction = "photo";

            int readPermission = ActivityCompat.checkSelfPermission(this, READ_EXTERNAL_STORAGE);
            int writePermission = ActivityCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE);
            // Below Android 6.0 permissions are granted at install, so the gallery opens directly;
            // from 6.0 on, missing read or write access triggers a request with code 100 and the
            // gallery opens later from onRequestPermissionsResult.
            if (VERSION.SDK_INT >= VERSION_CODES.M)
                if (readPermission != PackageManager.PERMISSION_GRANTED || writePermission != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE}, 100);
                    return;
                } else {
                    intent = new Intent(MainActivity.this, PicGallaryActivity.class);
                }
            else
                intent = new Intent(MainActivity.this, PicGallaryActivity.class);

        } else if (v.getId() == R.id.ivCamera) {
            pendingAction = "camera";
            int readPermission = ActivityCompat.checkSelfPermission(this, READ_EXTERNAL_STORAGE);
            int writePermission = ActivityCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE);
            // The camera also needs storage because the capture is written to a file; all three
            // permissions are requested together under code 101, and launchCamera is called
            // directly instead of setting intent.
            int cameraPermission = ActivityCompat.checkSelfPermission(this, CAMERA);
            if (VERSION.SDK_INT >= VERSION_CODES.M) {
                if (readPermission != PackageManager.PERMISSION_GRANTED || writePermission != PackageManager.PERMISSION_GRANTED || cameraPermission != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, CAMERA}, 101);
                    return;
                } else {
                    launchCamera();
                    return;
                }
            } else {
                launchCamera();
                return;
            }
        } else if (v.getId() == R.id.ivCollage) {
            pendingAction = "collage";
            int readPermission = ActivityCompat.checkSelfPermission(this, READ_EXTERNAL_STORAGE);
            int writePermission = ActivityCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE);
            if (VERSION.SDK_INT >= VERSION_CODES.M) {
                if (readPermission != PackageManager.PERMISSION_GRANTED || writePermission != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE}, 100);
                    return;
                } else {
                    intent = new Intent(MainActivity.this, PicCollageActivity.class);
                }
            } else
                intent = new Intent(MainActivity.this, PicCollageActivity.class);


        } else if (v.getId() == R.id.ivMyWork) {
            pendingAction = "myWork";
            // The interstitial load is asked for on every My Work tap, before and regardless of
            // the permission outcome.
            AdManager.loadInterstitial();
            int readPermission = ActivityCompat.checkSelfPermission(this, READ_EXTERNAL_STORAGE);
            int writePermission = ActivityCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE);
            if (VERSION.SDK_INT >= VERSION_CODES.M) {
                if (readPermission != PackageManager.PERMISSION_GRANTED || writePermission != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE}, 100);
                    return;
                } else {
                    intent = new Intent(MainActivity.this, MyWorkActivity.class);
                }
            } else {
                intent = new Intent(MainActivity.this, MyWorkActivity.class);
            }
        }
        if ((intent != null)) {
            startActivity(intent);
        }
    }

    /**
     * Creates an empty PNG under DCIM/Camera in public external storage, named from the prefix and
     * the current time as yyyyMMdd_HHmmss; File.createTempFile adds random digits before .png, so
     * two captures in the same second still get different names. It stores the path in imagePath
     * as a side effect and returns null if any step throws.
     */
    @SuppressLint("SimpleDateFormat")
    public final File createImageFile() {
        File image = null;
        File storageDir;
        String imageFileName = "PhotoEditorEditor_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        try {
            storageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
            if (!storageDir.exists()) {
                // mkdirs also creates missing parents; its result is not checked, so a failure
                // surfaces as an exception from createTempFile.
                storageDir.mkdirs();
            }
            image = File.createTempFile(imageFileName, ".png", storageDir);
            imagePath = image.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return image;
    }

    /**
     * Starts the system camera with an output Uri for a new file, so the full picture is written
     * there rather than returned in the result; the camera then returns code 104 to
     * onActivityResult.
     */
    public final void launchCamera() {
        Uri cameraPath;
        try {
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (VERSION.SDK_INT >= VERSION_CODES.N) {
                cameraPath = FileProvider.getUriForFile(this, "com.bramerel.collagemaker.photoeditorpro.provider", createImageFile());
            } else {
                cameraPath = Uri.fromFile(createImageFile());
            }
            // "output" is the key that MediaStore.EXTRA_OUTPUT stands for, and the flag grants the
            // receiving app read access to that Uri.
            cameraIntent.putExtra("output", cameraPath);
            cameraIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivityForResult(cameraIntent, 104);

        } catch (Exception e) {
            // Any exception while building the Uri or starting the camera, such as no app handling
            // the capture intent, shows this toast instead of opening a camera.
            e.printStackTrace();
            Toast.makeText(this, "Camera could not be opened.", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Resumes or explains the action after the system permission dialog. Every branch of each case
     * returns, so case 100 never falls through into case 101.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 100:
                // An empty result array means the request was interrupted, so nothing happens and
                // the user can tap again.
                if (grantResults.length <= 0) {
                    return;
                } else {
                    // Indexes 0 and 1 follow the READ, WRITE order used by every code-100 request;
                    // granting read but not write, for example, fails this test.
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                        Intent intent = null;
                        if (pendingAction.equals("photo")) {
                            intent = new Intent(MainActivity.this, PicGallaryActivity.class);
                        } else if (pendingAction.equals("collage")) {
                            intent = new Intent(MainActivity.this, PicCollageActivity.class);
                        } else if (pendingAction.equals("myWork")) {
                            intent = new Intent(MainActivity.this, MyWorkActivity.class);
                        }
                        if (intent != null) {
                            startActivity(intent);
                        }
                        return;
                    } else {
                        String message = "";
                        // If the system would still show a rationale for both permissions, a toast
                        // is enough because the user can be asked again. Otherwise, such as after
                        // "don't ask again", only the Settings dialog helps, and its code 100
                        // makes onActivityResult replay pendingAction.
                        if ((ActivityCompat.shouldShowRequestPermissionRationale(this, READ_EXTERNAL_STORAGE)
                                && ActivityCompat.shouldShowRequestPermissionRationale(this, WRITE_EXTERNAL_STORAGE))) {
                            Toast.makeText(this, "You must have to allow permission to make feature work better.", Toast.LENGTH_SHORT).show();
                        } else {
                            message =   "Read/Write permission required to get images from storage. Press 'Settings' to grant permission from system settings";
                            showPermissionDialog(100, message);
                        }
                        return;
                    }
                }

            case 101:
                if (grantResults.length <= 0) {
                    return;
                } else {
                    // Indexes 0 to 2 match READ, WRITE, CAMERA as requested in onClick; all three
                    // must be granted before launchCamera runs.
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                        launchCamera();
                        return;
                    } else {
                        String message = "";
                        // Only the camera rationale decides between the toast and the Settings
                        // dialog; the dialog uses code 101, which onActivityResult answers by
                        // tapping the camera button again.
                        if ((ActivityCompat.shouldShowRequestPermissionRationale(this, CAMERA)
                        )) {
                            Toast.makeText(this, "You must have to allow permission to make feature work better.", Toast.LENGTH_SHORT).show();
                        } else {
                            message =   "Camera permission needed to capture image and edit, Press 'Settings' to grant permission from system settings";
                            showPermissionDialog(101, message);
                        }
                        return;
                    }
                }
            default:
                return;
        }
    }
}
