/*
 * Robolectric tests that drive the main screen from the splash screen and check where each button
 * leads under granted, refused and later-granted permissions. main() lets the splash run its delay
 * and builds MainActivity from the intent the splash started; clickOpens and opened read the next
 * activity started for a result, clickAsks checks one permission request, and answer sends the
 * activity a permission result through the same result path a real request uses. Tests grant or
 * deny permissions on the shadow application before or between taps, so the order of grant, tap
 * and answer decides which branch the activity takes. The camera tests also follow the capture
 * result into the image-edit screen and from there into the editor.
 */
package com.bramerel.collagemaker.photoeditorpro.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;


import app.ads.AdManager;
import app.editor.ImageEditActivity;

import com.bramerel.collagemaker.photoeditorpro.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The two storage permissions in the order the activity must request them; assertArrayEquals
     * in clickAsks compares order as well as content.
     */
    private static final String[] STORAGE = {READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE};
    /**
     * The shared application whose shadow holds the granted permissions, so granting or denying
     * here changes what every activity in the test sees.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** The main screen as the splash opens it after its 2 seconds. */
    private MainActivity main() {
        // The host keeps the public folders (DCIM) apart from the storage root; a device has them under it.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // setup() runs create, start and resume; idleFor then moves the main looper clock 2000 ms
        // ahead so the splash's delayed start of the main screen runs.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        // Built from the splash's started intent so it gets the splash's extras; clearing the
        // queue drops anything started during setup, so later reads see only what taps start.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        shadowOf(main).clearNextStartedActivities();
        return main;
    }

    /**
     * Taps the view and returns the class of the screen it started for a result, e.g.
     * PicCollageActivity after ivCollage.
     */
    private static Class<?> clickOpens(MainActivity main, int id) throws Exception {
        main.findViewById(id).performClick();
        return opened(main);
    }

    private static Class<?> opened(MainActivity main) throws Exception {
        // Each call removes the entry it reads from the shadow's queue; if nothing was started the
        // result is null and getting its intent throws, failing the test.
        return Class.forName(shadowOf(main).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    /** Taps the view and checks that the tap asks Android for the permissions under code. */
    private static void clickAsks(MainActivity main, int id, int code, String... permissions) {
        main.findViewById(id).performClick();
        // The shadow records each requestPermissions call; this reads the latest one.
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(code, request.requestCode);
        assertArrayEquals(permissions, request.requestedPermissions);
        // Robolectric also records the permission request as a started-for-result intent with
        // ACTION_REQUEST_PERMISSIONS; popping it and then expecting null proves the tap started
        // nothing else.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(main).getNextStartedActivityForResult().intent.getAction());
        assertNull(shadowOf(main).getNextStartedActivityForResult());
    }

    /** Android's answer to the request: the user's choice for every permission, as the activity gets it. */
    private void answer(MainActivity main, int code, boolean grant, String... permissions) {
        // One result per permission, all the same: three permissions with grant false give
        // {DENIED, DENIED, DENIED}.
        int[] results = new int[permissions.length];
        Arrays.fill(results, grant ? PERMISSION_GRANTED : PERMISSION_DENIED);
        // The shadow application must also hold the permissions on grant, since the activity may
        // check them again rather than read the results array.
        if (grant) {
            shadowOf(app).grantPermissions(permissions);
        }
        Intent data = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, permissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
        // The "@android:requestPermissions:" who string routes this result into
        // onRequestPermissionsResult with the names and results extras, as the platform does for
        // its permission dialog.
        shadowOf(main).internalCallDispatchActivityResult("@android:requestPermissions:", code, Activity.RESULT_OK, data);
    }

    @Test
    public void buttonsOpenTheirScreensWithPermission() throws Exception {
        // Granted before the activity is built, so every tap opens its screen at once with no
        // request.
        shadowOf(app).grantPermissions(STORAGE);
        MainActivity main = main();
        assertEquals(PicGallaryActivity.class, clickOpens(main, R.id.ivPhoto));
        assertEquals(PicCollageActivity.class, clickOpens(main, R.id.ivCollage));
        // The interstitial held before the My Work tap; after the tap it must be a different
        // object.
        Object ad = AdManager.interstitialAd;
        assertEquals(MyWorkActivity.class, clickOpens(main, R.id.ivMyWork));
        assertNotSame(ad, AdManager.interstitialAd);
        assertEquals(SettingActivity.class, clickOpens(main, R.id.ivSettings));

        // Built directly rather than from the recorded intent; tapping Close must finish it.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.tvClose).performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void storageRequestGrantedOpensScreenRefusedOffersSettingsThatReplaysTap() throws Exception {
        MainActivity main = main();
        // Nothing is granted yet, so the tap must ask for both storage permissions under code 100,
        // and the grant then opens the collage screen.
        clickAsks(main, R.id.ivCollage, 100, STORAGE);
        answer(main, 100, true, STORAGE);
        assertEquals(PicCollageActivity.class, opened(main));

        // Refused with "don't ask again" (no rationale): the dialog and its Settings button; back
        // from Settings with the permission, the tap is replayed.
        int[] buttons = {R.id.ivPhoto, R.id.ivMyWork};
        // Paired with buttons by index: ivPhoto must lead to PicGallaryActivity and ivMyWork to
        // MyWorkActivity.
        Class<?>[] screens = {PicGallaryActivity.class, MyWorkActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            // Revoked at the start of each pass because the previous pass granted them.
            shadowOf(app).denyPermissions(STORAGE);
            clickAsks(main, buttons[i], 100, STORAGE);
            answer(main, 100, false, STORAGE);
            // No rationale is set here, so the refusal counts as permanent and the dialog is
            // expected.
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Permission necessary", shadowOf(dialog).getTitle().toString());
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Idling runs the dismissal posted by the click before isShowing is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(dialog.isShowing());
            // The Settings button must open this package's app-details screen, reusing request
            // code 100.
            ShadowActivity.IntentForResult details = shadowOf(main).getNextStartedActivityForResult();
            assertEquals(100, details.requestCode);
            assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.intent.getAction());
            assertEquals(Uri.parse("package:" + app.getPackageName()), details.intent.getData());
            shadowOf(app).grantPermissions(STORAGE);
            // Settings returns RESULT_CANCELED, yet the tap must still be replayed because the
            // permissions are now granted.
            shadowOf(main).receiveResult(details.intent, Activity.RESULT_CANCELED, null);
            assertEquals(screens[i], opened(main));
        }

        // Refused while Android would still explain it: a toast, no dialog.
        shadowOf(app).denyPermissions(STORAGE);
        for (String p : STORAGE) {
            // With a rationale for both permissions the refusal is not permanent, so the toast
            // branch runs.
            shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(p, true);
        }
        // Drops dialogs from the loop above, so a null latest dialog proves none was shown this
        // time.
        ShadowAlertDialog.reset();
        clickAsks(main, R.id.ivPhoto, 100, STORAGE);
        answer(main, 100, false, STORAGE);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("You must have to allow permission to make feature work better.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cameraAsksThenStartsCaptureIntoProviderUri() throws Exception {
        MainActivity main = main();
        // The camera needs the storage pair too, asked together under code 101 in this order.
        String[] all = {READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, CAMERA};
        clickAsks(main, R.id.ivCamera, 101, all);
        answer(main, 101, true, all);

        // After the grant the activity starts the capture under request code 104.
        ShadowActivity.IntentForResult capture = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(104, capture.requestCode);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        // "output" is the key MediaStore.EXTRA_OUTPUT uses; the camera writes the photo to this
        // Uri.
        Uri output = capture.intent.getParcelableExtra("output");
        assertEquals("content", output.getScheme());
        assertEquals("com.bramerel.collagemaker.photoeditorpro.provider", output.getAuthority());
        // imagePath must be in a folder named Camera and match the pattern, e.g.
        // PhotoEditorEditor_12345678_123456.png, with six or more digits after the underscore.
        File file = new File(main.imagePath);
        assertEquals("Camera", file.getParentFile().getName());
        assertTrue(file.getName().matches("PhotoEditorEditor_\\d{8}_\\d{6}\\d*\\.png"));
        // Bytes written to imagePath and read back through the content Uri prove the provider maps
        // that Uri onto the same file.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3});
        }
        try (InputStream in = app.getContentResolver().openInputStream(output)) {
            assertArrayEquals(new byte[]{1, 2, 3}, in.readAllBytes());
        }
    }

    @Test
    public void cameraResultOpensImageEditWhoseResultOpensEditor() {
        // Granted up front, so the camera tap starts the capture without asking.
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, CAMERA);
        MainActivity main = main();
        main.findViewById(R.id.ivCamera).performClick();
        // Answers the capture with RESULT_OK and no data; the activity must take the photo's path
        // from imagePath.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);

        ShadowActivity.IntentForResult edit = shadowOf(main).getNextStartedActivityForResult();
        // Request code 52 starts the image-edit screen with the captured path.
        assertEquals(52, edit.requestCode);
        assertEquals(ImageEditActivity.class.getName(), edit.intent.getComponent().getClassName());
        assertEquals(main.imagePath, edit.intent.getStringExtra(ImageEditActivity.EXTRA_IMAGE_PATH));
        // The edit result's path must reach the editor as "path", after which the main screen
        // finishes.
        shadowOf(main).receiveResult(edit.intent, Activity.RESULT_OK,
                new Intent().putExtra(ImageEditActivity.EXTRA_EDITED_PATH, "/sdcard/edited.png"));
        Intent editor = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(EditorActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals("/sdcard/edited.png", editor.getStringExtra("path"));
        assertTrue(main.isFinishing());
    }
}
