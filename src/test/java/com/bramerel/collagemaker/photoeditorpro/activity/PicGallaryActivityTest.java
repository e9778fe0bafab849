/*
 * Robolectric tests for the photo gallery: pictures are added to a MediaProvider installed before
 * each test, the gallery groups them into albums by folder, and tapping a picture asks the
 * image-edit screen for a result that then opens the editor. picture() writes a solid orange
 * 400x300 PNG into a cache subfolder so saved output can be checked pixel by pixel. The image-edit
 * screen works on real threads, so await() idles the main looper until a condition holds. Other
 * tests cover the album strip, the empty state and backing out of the edit screen.
 */
package com.bramerel.collagemaker.photoeditorpro.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AppUtils;
import app.collage.picker.PhotoAdapter;
import app.editor.ImageEditActivity;

import com.bramerel.collagemaker.photoeditorpro.R;
import com.bramerel.collagemaker.photoeditorpro.testing.MediaProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Main -> Photo -> gallery -> image-edit screen -> Done -> editor; the gallery's albums and its results. */
@RunWith(RobolectricTestRunner.class)
public class PicGallaryActivityTest {
    /**
     * Fill color of every test picture; a filtered pixel must differ from it.
     */
    static final int ORANGE = Color.rgb(200, 120, 40);
    MediaProvider media;

    @Before
    public void setUp() {
        // Installed before each test; tests add their pictures to it before the gallery is built.
        media = MediaProvider.install();
    }

    static File picture(String folder, String name) throws IOException {
        // The subfolder name is what the albums test expects as the album title, e.g. Alpha or
        // Beta.
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), folder);
        dir.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(ORANGE);
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so decoded pixels keep ORANGE exactly.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    static PicGallaryActivity gallery(Intent intent) {
        PicGallaryActivity gallery = Robolectric.buildActivity(PicGallaryActivity.class, intent).setup().visible().get();
        // Idling runs work the activity posted during setup before the test reads the grid.
        shadowOf(getMainLooper()).idle();
        return gallery;
    }

    /** Taps the first picture of the grid: the image-edit screen is asked for. */
    static IntentForResult tapPicture(PicGallaryActivity gallery) {
        // Only laid-out children are reachable, so the gallery must be visible and hold at least
        // one picture.
        gallery.imagesRecycler.getChildAt(0).findViewById(R.id.cvImageVideo).performClick();
        return shadowOf(gallery).getNextStartedActivityForResult();
    }

    /** The image-edit screen's tasks run on real threads: idle the main looper until done holds. */
    static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 1000 rounds of idle plus a 10 ms sleep, at least ten seconds in all; the assert
        // after the loop fails if the condition never held.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now, with meta state 0.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void photoIsEditedThenOpensInTheEditor() throws Exception {
        File photo = picture("Alpha", "a1.png");
        media.add(photo, 100);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        // Built with a "from" extra rather than through the splash; storage is granted so the
        // Photo tap opens the gallery.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("from", "splash")).setup().get();
        main.findViewById(R.id.ivPhoto).performClick();
        PicGallaryActivity gallery = gallery(shadowOf(main).getNextStartedActivity());
        IntentForResult edit = tapPicture(gallery);
        assertEquals(52, edit.requestCode);
        assertEquals(photo.getPath(), edit.intent.getStringExtra(ImageEditActivity.EXTRA_IMAGE_PATH));

        ImageEditActivity screen = Robolectric.buildActivity(ImageEditActivity.class, edit.intent).setup().visible().get();
        RecyclerView filters = screen.findViewById(R.id.rvEditFilters);
        await(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                // Waits until all 11 filter previews are shown, since they are built off the main
                // thread.
                return filters.getChildCount() == 11;
            }
        });
        // Item 1 is Gray scale, and tapping it applies that filter to the picture.
        filters.getChildAt(1).performClick();
        assertEquals("Gray scale", ((TextView) filters.getChildAt(1).findViewById(R.id.tvEditFilterName)).getText().toString());
        screen.findViewById(R.id.ivEditPen).performClick();
        shadowOf(getMainLooper()).idle();
        View picker = screen.findViewById(R.id.cpEditColors);
        // The later check expects Color.BLUE on the stroke, so this touch near the picker's left
        // edge at 5/7 of its height must select blue.
        touch(picker, MotionEvent.ACTION_DOWN, 5, picker.getHeight() * 5 / 7f);
        View layer = screen.findViewById(R.id.elEditLayer);
        // A stroke along y 50 from x 10 to x 150; the saved pixel at (80, 50) lies on its path and
        // must be blue.
        touch(layer, MotionEvent.ACTION_DOWN, 10, 50);
        touch(layer, MotionEvent.ACTION_MOVE, 150, 50);
        touch(layer, MotionEvent.ACTION_UP, 150, 50);
        // Done saves on a worker thread and then finishes, hence the wait on isFinishing.
        screen.findViewById(R.id.tvEditDone).performClick();
        await(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return screen.isFinishing();
            }
        });

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        String path = result.getStringExtra(ImageEditActivity.EXTRA_EDITED_PATH);
        // The edited picture must be saved in PhotoEditorEdits under the data directory.
        assertEquals(new File(AppUtils.dataDirectory, "PhotoEditorEdits").getPath(), new File(path).getParent());
        Bitmap saved = BitmapFactory.decodeFile(path);
        // (100, 150) is clear of the stroke at y 50; gray scale must make red, green and blue
        // equal and the pixel no longer ORANGE.
        int pixel = saved.getPixel(100, 150);
        assertNotEquals(ORANGE, pixel);
        assertEquals(Color.red(pixel), Color.green(pixel));
        assertEquals(Color.green(pixel), Color.blue(pixel));
        assertEquals(Color.BLUE, saved.getPixel(80, 50));

        // Handing the edit result to the gallery must start the editor with the saved path and
        // finish the gallery.
        shadowOf(gallery).receiveResult(edit.intent, Activity.RESULT_OK, result);
        Intent editor = shadowOf(gallery).getNextStartedActivity();
        assertEquals(EditorActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(path, editor.getStringExtra("path"));
        assertTrue(gallery.isFinishing());
    }

    @Test
    public void albumsGroupByFolderAndTheStripSwitchesThem() throws Exception {
        File beta = picture("Beta", "b1.png");
        // b0 is added with 0 and the rest with 100; Alpha must show first with its two pictures,
        // and Beta must later list only b1.
        media.add(picture("Beta", "b0.png"), 0).add(beta, 100)
                .add(picture("Alpha", "a1.png"), 100).add(picture("Alpha", "a2.png"), 100);
        PicGallaryActivity gallery = gallery(null);
        assertEquals("Alpha", gallery.albumTitle.getText().toString());
        assertEquals(2, gallery.imagesRecycler.getChildCount());
        View strip = gallery.findViewById(R.id.llAlbums);
        assertEquals(View.GONE, strip.getVisibility());

        gallery.albumTitle.performClick();
        // Idling lets the posted strip update run before visibility is read.
        shadowOf(getMainLooper()).idle();
        assertEquals(View.VISIBLE, strip.getVisibility());
        RecyclerView albums = gallery.albumImagesRecycler;
        assertEquals(2, albums.getChildCount());
        // Alpha is child 0 and Beta child 1 in the album strip.
        assertEquals("Beta", ((TextView) albums.getChildAt(1).findViewById(R.id.tvAlbumName)).getText().toString());
        albums.getChildAt(1).findViewById(R.id.cvFirst).performClick();
        assertEquals("Beta", gallery.albumTitle.getText().toString());
        PhotoAdapter shown = (PhotoAdapter) gallery.imagesRecycler.getAdapter();
        assertEquals(1, shown.getItemCount());
        // key holds the picture's file path.
        assertEquals(beta.getPath(), shown.items.get(0).key);

        gallery.albumTitle.performClick();
        assertEquals(View.GONE, strip.getVisibility());
    }

    @Test
    public void noPicturesShowsTheMessageAndCloseFinishes() {
        PicGallaryActivity gallery = gallery(null);
        // With no pictures the message is shown and the album title hidden.
        assertEquals(View.VISIBLE, gallery.errorMsgLayout.getVisibility());
        assertEquals(View.GONE, gallery.albumTitle.getVisibility());
        gallery.closeText.performClick();
        assertTrue(gallery.isFinishing());
    }

    @Test
    public void backOnTheEditScreenClosesTheGallery() throws Exception {
        media.add(picture("Alpha", "a1.png"), 100);
        PicGallaryActivity gallery = gallery(null);
        IntentForResult edit = tapPicture(gallery);
        // Built without visible(); back must finish the edit screen with RESULT_CANCELED.
        ImageEditActivity screen = Robolectric.buildActivity(ImageEditActivity.class, edit.intent).setup().get();
        screen.findViewById(R.id.ivEditBack).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());

        // Clears earlier starts so the null check sees only what the cancelled result starts.
        shadowOf(gallery).clearNextStartedActivities();
        // A cancelled edit must close the gallery too, without starting the editor.
        shadowOf(gallery).receiveResult(edit.intent, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(gallery).getNextStartedActivity());
        assertTrue(gallery.isFinishing());
    }
}
