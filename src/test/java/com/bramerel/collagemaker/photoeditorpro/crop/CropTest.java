/*
 * Robolectric tests of the editor's Crop tab, run with a shadow that decodes media images. Each
 * test writes a 500x300 PNG, opens EditorActivity on it, switches to tab 1, and waits out the crop
 * view's executor together with the main looper. Ratios are picked by the tag on their buttons and
 * frames are moved with drags given in picture pixels. Cropped bitmaps are compared pixel by pixel
 * with regions of the source. Other tests cover saving through an installed media provider and a
 * crop task that fails to load.
 */
package com.bramerel.collagemaker.photoeditorpro.crop;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;

import com.bramerel.collagemaker.photoeditorpro.activity.EditorActivity;
import com.bramerel.collagemaker.photoeditorpro.testing.ShadowDecodingImagesMedia;
import com.bramerel.collagemaker.photoeditorpro.testing.MediaProvider;

import java.io.File;
import java.io.FileOutputStream;

import app.ads.AppUtils;
import app.crop.CropLoadTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDecodingImagesMedia.class)
public class CropTest {
    /**
     * The source bitmap is kept so that assertCut can read the expected pixels from it.
     */
    private Bitmap picture;
    private EditorActivity editor;

    /** Opens the editor on a 500x300 PNG whose pixels tell their place, in the Crop tab. */
    private CropImageView openCropTab() throws Exception {
        picture = Bitmap.createBitmap(500, 300, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 500; x++) {
            for (int y = 0; y < 300; y++) {
                // The colour encodes the position: red is x mod 256, green is y mod 256, and blue
                // is 60 times (2·(x>>8) + (y>>8)). For example, (300, 10) becomes rgb(44, 10,
                // 120). Blue stays at or below 180, and no two pixels share a colour, so any shift
                // in a cut shows up.
                picture.setPixel(x, y, Color.rgb(x & 255, y & 255, ((x >> 8) * 2 + (y >> 8)) * 60));
            }
        }
        File file = new File(Environment.getExternalStorageDirectory(), "picture.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditorActivity.class).putExtra("path", file.getPath());
        editor = Robolectric.buildActivity(EditorActivity.class, intent).setup().visible().get();
        // Setup starts loading work on the crop view's executor, and that work must finish before
        // the tab is switched.
        finishTasks();
        ((View) editor.tabLayout.getTabAt(1).customView.getParent()).performClick();
        finishTasks();
        return editor.cropImageView;
    }

    private void pickRatio(String name) {
        editor.cropRecycler.findViewWithTag(name).performClick();
    }

    /** Runs the crop view's background tasks and what they post to the main thread. */
    private void finishTasks() throws Exception {
        // Each round waits for an empty task on the crop view's executor and then runs what the
        // main thread has queued. Three rounds let work that was posted back and then queued again
        // also finish.
        for (int i = 0; i < 3; i++) {
            editor.cropImageView.executor.submit(new Runnable() {
                @Override
                public void run() {
                }
            }).get();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Sizes are compared as "WxH" strings so a failure shows both values at once. Then every pixel
     * of the crop is compared with the source region that starts at (left, top).
     */
    private void assertCut(Bitmap crop, int left, int top, int width, int height) {
        assertEquals(width + "x" + height, crop.getWidth() + "x" + crop.getHeight());
        int[] expected = new int[width * height], actual = new int[width * height];
        picture.getPixels(expected, 0, width, left, top, width, height);
        crop.getPixels(actual, 0, width, 0, 0, width, height);
        assertArrayEquals(expected, actual);
    }

    /** Drags from the picture's pixel (x, y) by (dx, dy) picture pixels, as the view shows it. */
    private void drag(View view, float x, float y, float dx, float dy) {
        // The view is assumed to show the picture scaled to fit and centred, so s is the smaller
        // of the two scale ratios and the margins are split evenly. For a 1000x400 view, s is
        // 1.333, the picture is 666.7 wide and it starts 166.7 from the left.
        float s = Math.min(view.getWidth() / 500f, view.getHeight() / 300f);
        x = (view.getWidth() - 500 * s) / 2 + x * s;
        y = (view.getHeight() - 300 * s) / 2 + y * s;
        long t = SystemClock.uptimeMillis();
        // All three events share the down time t, so the view treats them as one gesture.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x + dx * s, y + dy * s, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x + dx * s, y + dy * s, 0));
    }

    @Test
    public void checkButtonCropsIntoMediaStoreAndEditor() throws Exception {
        // The provider is installed before the editor opens, so the crop's save inserts its row
        // into it.
        MediaProvider media = MediaProvider.install();
        CropImageView view = openCropTab();
        pickRatio("Square");
        shadowOf(Looper.getMainLooper()).idle();
        editor.rightIcon.performClick();
        finishTasks();
        shadowOf(Looper.getMainLooper()).idle();

        // The crop's insert is the last row.
        ContentValues row = media.rows.get(media.rows.size() - 1);
        File saved = new File(row.getAsString("_data"));
        assertEquals(new File(editor.getSaveDirectory(), row.getAsString("_display_name")), saved);
        // The name carries an eight-digit date and a six-digit time.
        assertTrue(saved.getName().matches("PhotoEditor_Crop_\\d{8}_\\d{6}\\.png"));
        assertEquals("image/png", row.getAsString("mime_type"));
        Bitmap file = BitmapFactory.decodeFile(saved.getPath());
        assertEquals("300x300", file.getWidth() + "x" + file.getHeight());
        assertFalse(AppUtils.progressDialog.isShowing());
        assertEquals("Image cropped successfully", ShadowToast.getTextOfLatestToast());
        // After a crop, the editor's source bitmap and the crop view's drawable are replaced by
        // the 300x300 result.
        assertEquals("300x300", editor.sourceBitmap.getWidth() + "x" + editor.sourceBitmap.getHeight());
        assertEquals(300, view.getDrawable().getIntrinsicWidth());
    }

    @Test
    public void cropCutsTheFramesAreaForEachRatio() throws Exception {
        CropImageView view = openCropTab();
        pickRatio("4 : 3");
        // The largest 4:3 frame in a 500x300 picture is 400x300, centred at left (500 − 400) / 2 =
        // 50.
        assertCut(CropImageView.getCroppedBitmap(view), 50, 0, 400, 300);
        pickRatio("Square");
        // The square frame starts at 100..400. Dragging its middle 500 pixels to the right stops
        // it at the right edge, so it covers 200..500.
        drag(view, 250, 150, 500, 0);
        assertCut(CropImageView.getCroppedBitmap(view), 200, 0, 300, 300);

        // In the circle crop, the corner pixel is transparent and the centre pixel matches the
        // picture's centre at (250, 150).
        pickRatio("Circle");
        Bitmap circle = CropImageView.getCroppedBitmap(view);
        assertEquals(0, Color.alpha(circle.getPixel(0, 0)));
        assertEquals(picture.getPixel(250, 150), circle.getPixel(150, 150));
    }

    @Test
    public void dragOnACornerResizesTheFrame() throws Exception {
        CropImageView view = openCropTab();
        pickRatio("4 : 3");
        // Dragging the bottom-right corner of the 50..450 by 0..300 frame by (−50, −30) gives
        // 50..410 by 0..270. That frame is 360x270, which still has a 4:3 ratio.
        drag(view, 450, 300, -50, -30);
        Rect frame = new Rect();
        view.getActualCropRect().round(frame);
        assertEquals(new Rect(50, 0, 410, 270), frame);

        // The resulting cut ends at 500x300, which shows that the Free frame covered the whole
        // picture, so its top-left corner was at (0, 0) for the drag.
        pickRatio("Free");
        drag(view, 0, 0, 100, 60);
        assertCut(CropImageView.getCroppedBitmap(view), 100, 60, 400, 240);
    }

    @Test
    public void failingCropReachesTheErrorCallback() throws Exception {
        CropImageView view = openCropTab();
        // Logs are cleared so that only the error logged by this task is counted.
        ShadowLog.clear();
        // Queues a load of a file that does not exist, with the editor's own error listener as the
        // callback.
        view.executor.submit(new CropLoadTask(view, Uri.fromFile(new File("/missing.png")), editor.cropErrorListener));
        finishTasks();
        assertEquals(1, ShadowLog.getLogsForTag("TAG-CROP CALLBACK ERROR").size());
        // A failed load must still clear the cropping flag.
        assertFalse(view.isCropping.get());
    }
}
