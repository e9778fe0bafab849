/*
 * Each test builds the collage editor on temporary PNGs and then reads pixels of the exported
 * collage at fractions of its size, so every assertion names which photo fills which cell. The
 * helpers write solid photos, open the editor, read a pixel, drive an item's popup menu, and tap
 * Save and wait. Picking is checked through request codes: 9980 to change a photo, 9950 for the
 * background, 9960 to add photos. Saving writes into a PhotoEditorCollages folder under
 * AppUtils.dataDirectory and opens ShareActivity. A plain file sitting where that folder should be
 * makes the save fail.
 */
package com.bramerel.collagemaker.photoeditorpro.makeFrame.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.DragEvent;
import android.view.ViewGroup;

import app.ads.AppUtils;
import app.collage.photo.layout.CollageItem;
import app.gallery.ActionMenu;

import com.bramerel.collagemaker.photoeditorpro.R;
import com.bramerel.collagemaker.photoeditorpro.activity.ShareActivity;
import com.bramerel.collagemaker.photoeditorpro.makeFrame.SelectPhotoActivity;
import com.bramerel.collagemaker.photoeditorpro.testing.MediaProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.DragEventBuilder;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * The collage editor as PicCollageActivity opens it (result 789) on a 2-photo layout of a red and
 * a blue photo: what it shows, the photo menu, the layout strip, background, added photos, saving.
 */
@RunWith(RobolectricTestRunner.class)
public class FrameDetailActivityTest {

    /**
     * Writes one solid 80x60 PNG per colour. Temp files get unique names, so repeated calls never
     * overwrite earlier photos.
     */
    static ArrayList<String> photos(int... colors) throws Exception {
        ArrayList<String> paths = new ArrayList<>();
        for (int color : colors) {
            Bitmap bitmap = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(color);
            File file = File.createTempFile("photo", ".png", RuntimeEnvironment.getApplication().getCacheDir());
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            paths.add(file.getPath());
        }
        return paths;
    }

    static FrameDetailActivity open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FrameDetailActivity.class)
                .putExtra("imageInTemplateCount", 2).putExtra("frameImage", true)
                .putExtra("selectedTemplateIndex", 0).putExtra("imagePaths", photos(Color.RED, Color.BLUE));
        FrameDetailActivity editor = Robolectric.buildActivity(FrameDetailActivity.class, intent).setup().visible().get();
        // Runs the layout work the editor posted during setup.
        shadowOf(Looper.getMainLooper()).idle();
        return editor;
    }

    /** The exported collage's pixel at fractions of its size. */
    static int pixel(FrameDetailActivity editor, float x, float y) {
        // Every call exports afresh, so each read reflects the current state of the collage.
        Bitmap out = editor.collageLayout.exportBitmap();
        // The fraction is scaled to the export's size. On a 640-pixel width, .25 lands at x = 160.
        return out.getPixel((int) (x * out.getWidth()), (int) (y * out.getHeight()));
    }

    static void menu(FrameDetailActivity editor, int item, int entry) {
        // Tapping an item opens its popup, and the entry index picks the action: the tests use 0
        // to change, 1 to delete and 2 to cancel. Either choice must close the popup.
        editor.collageLayout.items.get(item).performClick();
        assertTrue(editor.collageLayout.actionMenu.popupWindow.isShowing());
        editor.collageLayout.actionMenu.itemsLayout.getChildAt(entry).performClick();
        assertFalse(editor.collageLayout.actionMenu.popupWindow.isShowing());
    }

    /** Taps Save and waits for the save task to open the share screen or show a message. */
    static void save(FrameDetailActivity editor) throws Exception {
        // Drains earlier started activities, so the wait below stops only on what the save itself
        // starts.
        while (shadowOf(editor).getNextStartedActivity() != null) {
            // screens started before the save
        }
        editor.findViewById(R.id.tvSave).performClick();
        // The save is done as a task that reports back through the main looper. The loop sleeps
        // and idles up to 200 times, about four seconds, and stops at the first started activity
        // or toast.
        for (int i = 0; i < 200 && shadowOf(editor).peekNextStartedActivity() == null && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void twoPhotoLayoutShowsEachPhotoInItsHalf() throws Exception {
        FrameDetailActivity editor = open();
        shadowOf(Looper.getMainLooper()).idle();
        // Template index 0 with two images gives the layout named collage_2_0.
        assertEquals("collage_2_0", editor.currentLayout.name);
        Bitmap out = editor.collageLayout.exportBitmap();
        // The shorter side of the export is 640, within one pixel.
        assertEquals(640, Math.min(out.getWidth(), out.getHeight()), 1);
        assertEquals(Color.RED, pixel(editor, .25f, .5f));
        assertEquals(Color.BLUE, pixel(editor, .75f, .5f));
    }

    @Test
    public void photoMenuChangesDeletesAndCancelsAndDragSwaps() throws Exception {
        FrameDetailActivity editor = open();
        menu(editor, 0, 0);
        IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        // Change opens the system picker on external media images with request 9980.
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.intent.getData());
        assertEquals(9980, pick.requestCode);
        // A picked picture whose row has no readable path (as under scoped storage): its bytes come through the uri.
        Uri picked = MediaProvider.install().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new android.content.ContentValues());
        try (OutputStream out = editor.getContentResolver().openOutputStream(picked)) {
            Files.copy(new File(photos(Color.GREEN).get(0)).toPath(), out);
        }
        // receiveResult hands the picked uri to onActivityResult under the request code of the
        // pick.
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(Color.GREEN, pixel(editor, .25f, .5f));
        // A picker answering OK without an intent changes nothing.
        editor.onActivityResult(9940, Activity.RESULT_OK, null);
        editor.onActivityResult(9990, Activity.RESULT_OK, null);
        assertEquals(Color.GREEN, pixel(editor, .25f, .5f));

        // Cancel leaves the photo in place and clears the item's marked flag.
        menu(editor, 0, 2);
        assertEquals(Color.GREEN, pixel(editor, .25f, .5f));
        assertFalse(editor.collageLayout.items.get(0).marked);
        // Delete leaves the left cell empty, so its exported pixel is fully transparent (0).
        menu(editor, 0, 1);
        assertEquals(0, pixel(editor, .25f, .5f));

        CollageItem blue = editor.collageLayout.items.get(1);
        // The long click starts a drag of the blue item. Dropping it on the empty left cell swaps
        // the two, so blue moves left and the right cell becomes transparent.
        blue.performLongClick();
        editor.collageLayout.items.get(0).dispatchDragEvent(
                DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DROP).setLocalState(blue).build());
        assertEquals(Color.BLUE, pixel(editor, .25f, .5f));
        assertEquals(0, pixel(editor, .75f, .5f));
    }

    @Test
    public void layoutStripSwitchesLayoutKeepingPhotos() throws Exception {
        FrameDetailActivity editor = open();
        ViewGroup strip = editor.findViewById(R.id.rvTemplates);
        // Tapping the second layout in the strip switches to the stacked layout. The looper is
        // idled twice so that work posted during the first round also runs.
        strip.getChildAt(1).findViewById(R.id.imageView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("collage_2_1", editor.currentLayout.name);
        // The selected flag moves from the first template to the second.
        assertTrue(editor.templates.get(1).selected && !editor.templates.get(0).selected);
        assertEquals(Color.RED, pixel(editor, .5f, .25f));
        assertEquals(Color.BLUE, pixel(editor, .5f, .75f));
    }

    @Test
    public void backgroundAndAddedPhotosAreSavedAndShareOpens() throws Exception {
        FrameDetailActivity editor = open();
        editor.findViewById(R.id.tvBackground).performClick();
        IntentForResult background = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(SelectPhotoActivity.class.getName(), background.intent.getComponent().getClassName());
        assertEquals(9950, background.requestCode);
        // The background picker asks for exactly one image. The green result becomes a bitmap
        // background on the frame view.
        assertEquals(1, background.intent.getIntExtra("imageCount", 0));
        shadowOf(editor).receiveResult(background.intent, Activity.RESULT_OK,
                new Intent().putExtra("selectedImages", photos(Color.GREEN)));
        assertTrue(editor.frameView.getBackground() instanceof BitmapDrawable);

        editor.findViewById(R.id.tvAddPhotos).performClick();
        IntentForResult add = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(SelectPhotoActivity.class.getName(), add.intent.getComponent().getClassName());
        assertEquals(9960, add.requestCode);
        // The add-photos picker is opened with the max-count flag. One yellow photo comes back as
        // one sticker state.
        assertTrue(add.intent.getBooleanExtra("isMaxImageCount", false));
        shadowOf(editor).receiveResult(add.intent, Activity.RESULT_OK,
                new Intent().putExtra("selectedImages", photos(Color.YELLOW)));
        assertEquals(1, editor.stickerView.states.size());

        // Deleting the left photo lets the green background show through there in the saved image.
        menu(editor, 0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        save(editor);
        // The save stores its output path in a static field.
        File saved = new File(FrameDetailActivity.savedImagePath);
        assertEquals(new File(AppUtils.dataDirectory, "PhotoEditorCollages"), saved.getParentFile());
        assertTrue(saved.getName().matches("PhotoEditorCollage_\\d+\\.png"));
        Bitmap png = BitmapFactory.decodeFile(saved.getPath());
        // In the saved PNG, green shows at the upper-left quarter, the yellow sticker at the
        // centre, and the remaining blue photo at the upper-right quarter.
        assertEquals(Color.GREEN, png.getPixel(png.getWidth() / 4, png.getHeight() / 4));
        assertEquals(Color.YELLOW, png.getPixel(png.getWidth() / 2, png.getHeight() / 2));
        assertEquals(Color.BLUE, png.getPixel(png.getWidth() * 3 / 4, png.getHeight() / 4));
        Intent share = shadowOf(editor).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals("collage", share.getStringExtra("from"));
        assertEquals(saved.getPath(), share.getStringExtra("path"));
    }

    @Test
    public void failingSaveShowsItsMessage() throws Exception {
        FrameDetailActivity editor = open();
        // Any existing collage folder and its files are removed, and a plain file is created at
        // the same path. Saving then cannot use it as a folder, and createNewFile returning true
        // confirms the file took its place.
        File folder = new File(AppUtils.dataDirectory, "PhotoEditorCollages");
        for (File old : folder.exists() ? folder.listFiles() : new File[0]) {
            old.delete();
        }
        folder.delete();
        folder.getParentFile().mkdirs();
        assertTrue(folder.createNewFile());
        try {
            save(editor);
        } finally {
            folder.delete();
        }
        assertNull(FrameDetailActivity.savedImagePath);
        // The failure toast begins with the folder's path, and no share screen is started.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(folder.getPath()));
        assertNull(shadowOf(editor).getNextStartedActivity());
    }
}
