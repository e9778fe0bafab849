/*
 * Robolectric tests that drive ShareActivity as it is opened from the editor, from a collage and
 * from the saved-work list. Before each launch, open writes a solid red 30x20 PNG and passes its
 * path and origin as extras. The tests register fake receiving apps in the shadow package manager,
 * click the screen's buttons, and then read the started intents, toasts and dialogs. The delete
 * test is the only one that removes the picture file; open writes it again for every test.
 */
package com.bramerel.collagemaker.photoeditorpro.activity;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;


import com.bramerel.collagemaker.photoeditorpro.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {
    /**
     * The application context supplies the package manager that install fills, the content
     * resolver that reads the shared uri back, and the context for the launch intent.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The same external-storage path is used in every test, so each launch overwrites the previous
     * file, and the delete test can check whether it still exists.
     */
    private final File picture = new File(Environment.getExternalStorageDirectory(), "PhotoEditorImages/saved.png");

    /**
     * Writes the picture and then runs the activity through setup. The from extra decides which
     * buttons are visible, as the home and delete tests check.
     */
    private ShareActivity open(String from) throws Exception {
        // FileOutputStream throws if the folder is missing, so the parent folder is created first.
        picture.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // With activity checking on, startActivity throws when no installed activity matches the
        // intent. That is how the missing-app case is reached; without it, every app would look
        // installed.
        shadowOf(app).checkActivities(true);
        return Robolectric.buildActivity(ShareActivity.class, new Intent(app, ShareActivity.class)
                .putExtra("path", picture.getPath()).putExtra("from", from)).setup().get();
    }

    /** An app of package pkg (or the store, for market: uris) that takes the given action. */
    private void install(String pkg, String action, String type, String scheme) throws Exception {
        // The receiver class name is invented. Only the package and the filter matter when intents
        // are resolved.
        ComponentName name = new ComponentName(pkg, pkg + ".Receiver");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(name);
        IntentFilter filter = new IntentFilter(action);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        // Send filters match on MIME type, while the store filter matches on the market scheme.
        // The caller passes exactly one of the two.
        if (type != null) {
            filter.addDataType(type);
        } else {
            filter.addDataScheme(scheme);
        }
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(name, filter);
    }

    @Test
    public void showsPictureAndSendsItToNamedAppOrChooser() throws Exception {
        // The WhatsApp package is registered for image sends, so the tap on its button resolves
        // and shows no toast.
        install("com.whatsapp", Intent.ACTION_SEND, "image/*", null);
        ShareActivity share = open("editor");
        Bitmap shown = ((BitmapDrawable) ((ImageView) share.findViewById(R.id.ivFinalImg)).getDrawable()).getBitmap();
        // A red pixel confirms that the shown bitmap was decoded from the file just written.
        assertEquals(Color.RED, shown.getPixel(5, 5));

        share.findViewById(R.id.ivWa).performClick();
        Intent sent = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("image/*", sent.getType());
        assertEquals("com.whatsapp", sent.getPackage());
        // The read-grant flag is what allows the receiving app to open the content uri.
        assertTrue((sent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri stream = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        // The content uri is resolved through the app's own resolver, and its byte count must
        // equal the file's, so it points at the saved picture.
        try (InputStream in = app.getContentResolver().openInputStream(stream)) {
            assertEquals(picture.length(), in.readAllBytes().length);
        }
        assertNull(ShadowToast.getLatestToast());

        share.findViewById(R.id.ivShare).performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, chooser.getAction());
        // The general share button's intent names no package, leaving the choice to the system,
        // and it carries the same stream uri as the direct send.
        assertNull(chooser.getPackage());
        assertEquals(stream, chooser.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void missingAppOpensItsStorePage() throws Exception {
        // Only the store handler is registered and Instagram is not. The Instagram tap therefore
        // fails, and the activity falls back to opening the store page and showing a toast.
        install("com.android.vending", Intent.ACTION_VIEW, null, "market");
        ShareActivity share = open("editor");
        share.findViewById(R.id.ivInsta).performClick();
        Intent store = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("market://details?id=com.instagram.android"), store.getData());
        assertEquals("Please install application first", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void homeFromCollageOpensMainAboveCleared() throws Exception {
        // When opened from a collage, the back and delete controls are hidden, so home is the only
        // way out.
        ShareActivity share = open("collage");
        assertEquals(GONE, share.findViewById(R.id.ivBack).getVisibility());
        assertEquals(GONE, share.findViewById(R.id.cvDelete).getVisibility());
        share.findViewById(R.id.ivHome).performClick();
        Intent home = shadowOf(share).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("share", home.getStringExtra("from"));
        // CLEAR_TOP brings MainActivity back above a cleared stack, and the from extra tells it
        // the user came from the share screen.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(share.isFinishing());
    }

    @Test
    public void deleteFromMyWorkAsksThenCancelKeepsAndDeleteRemoves() throws Exception {
        // When opened from the saved-work list, home is hidden and back is shown.
        ShareActivity share = open("my_work");
        assertEquals(GONE, share.findViewById(R.id.ivHome).getVisibility());
        assertEquals(VISIBLE, share.findViewById(R.id.ivBack).getVisibility());

        share.findViewById(R.id.cvDelete).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Cancel", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Idling the main looper lets the dialog's dismissal and click handling finish before the
        // state is checked.
        shadowOf(Looper.getMainLooper()).idle();
        // Cancel must leave the file on disk, close the dialog and keep the screen open.
        assertTrue(picture.exists());
        assertFalse(dialog.isShowing());
        assertFalse(share.isFinishing());

        share.findViewById(R.id.cvDelete).performClick();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Delete", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Delete removes the file, returns to MyWorkActivity and finishes the share screen.
        assertFalse(picture.exists());
        Intent back = shadowOf(share).getNextStartedActivity();
        assertEquals(MyWorkActivity.class.getName(), back.getComponent().getClassName());
        assertTrue(share.isFinishing());
    }
}
