/*
 * Drives EditorActivity under Robolectric on a picture the setup writes to external storage, then
 * taps its controls and checks the pixels shown, committed and saved, along with its dialogs,
 * toasts and started activities. Each test gets a fresh editor from @Before, and small helpers
 * click views, pick tabs and list rows, tap seek bars, press dialog buttons, wait for started
 * activities and add text through the font list. Several checks read static fields such as
 * EditorActivity.photoEditorView, PhotoEditor.addedViews and AppUtils.progressDialog, which are
 * not tied to one activity instance.
 */
package com.bramerel.collagemaker.photoeditorpro.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.bramerel.collagemaker.photoeditorpro.R;
import com.bramerel.collagemaker.photoeditorpro.testing.ShadowDecodingImagesMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import app.ads.AppUtils;
import ja.burhanrashid52.photoeditor.PhotoEditor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The editor's jobs, each from its own controls, on a 40x30 blue picture with a red 10x10 corner and a transparent right strip. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDecodingImagesMedia.class)
public class EditorActivityTest {
    /**
     * Every channel is at least 55 below 255, so a brightness step of 40 stays unclipped: 100,
     * 150, 200 become 140, 190, 240.
     */
    static final int BLUE = Color.rgb(100, 150, 200);
    File pic;
    EditorActivity a;

    @Before
    public void open() throws Exception {
        Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        b.eraseColor(BLUE);
        // Pixels in the top-left 10x10 get RED, and pixels with x from 32 to 39 get 0, which is
        // fully transparent. The ternary can test x alone because the two regions never share an
        // x.
        for (int x = 0; x < 40; x++) for (int y = 0; y < 30; y++) if (x < 10 && y < 10 || x >= 32) b.setPixel(x, y, x < 10 ? Color.RED : 0);
        pic = new File(Environment.getExternalStorageDirectory(), "pic.png");
        try (FileOutputStream out = new FileOutputStream(pic)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Each test starts from its own editor, opened on the file just written.
        a = start();
    }

    EditorActivity start() {
        // The path extra points the editor at the PNG written in open().
        return Robolectric.buildActivity(EditorActivity.class, new Intent().putExtra("path", pic.getPath())).setup().visible().get();
    }

    void click(int id) {
        a.findViewById(id).performClick();
    }

    void tab(int i) {
        ((View) a.tabLayout.getTabAt(i).customView.getParent()).performClick();
    }

    static View row(ViewGroup list, int i, int id) {
        // getChildAt counts only the rows the list has laid out, so i is a position among those
        // rows.
        return list.getChildAt(i).findViewById(id);
    }

    Bitmap shown() {
        // This is what the editor view displays, which can be a preview and not yet
        // a.sourceBitmap, the committed picture.
        return ((BitmapDrawable) EditorActivity.photoEditorView.getSource().getDrawable()).getBitmap();
    }

    /** The picture area as the screen shows it: the picture fitted to its 320 px width, the strip from x 256. */
    Bitmap screen() {
        View v = a.subImageLayout;
        // createBitmap throws on a zero size, so this only works once the view has been laid out.
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        return b;
    }

    /** A finger put down and lifted half way down the view, at the given share of its width (0 its left end, 1 its right end). */
    static void drag(View bar, float at) {
        // Running pending main-looper work first lets the bar reach its laid-out width before it
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        long t = SystemClock.uptimeMillis();
        // Using (width - 1) puts at = 1 on the last pixel inside the view, not one past it. Down
        // and up land on the same point with no move in between.
        float x = (bar.getWidth() - 1) * at, y = bar.getHeight() / 2f;
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    static void press(AlertDialog d, int button) {
        d.getButton(button).performClick();
        // Idling afterwards runs whatever the button click posted before the test checks the
        // result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity the editor starts, waited for. */
    Intent started() throws InterruptedException {
        PicGallaryActivityTest.await(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                // peek leaves the intent queued, so the getNextStartedActivity below still returns
                // it and removes it.
                return shadowOf(a).peekNextStartedActivity() != null;
            }
        });
        return shadowOf(a).getNextStartedActivity();
    }

    AlertDialog addText(String text) {
        // Tab 2 is the text tab, and row 1 of its font list opens the dialog for new text.
        tab(2);
        row(a.fontsRecycler, 1, R.id.tvName).performClick();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) d.findViewById(R.id.etText)).setText(text);
        d.findViewById(R.id.btnAdd).performClick();
        // The dialog is returned so callers can check whether it closed.
        return d;
    }

    @Test
    public void opensOnPictureWithIntroOnceTabsAndAdjustmentNames() {
        // The red corner at (0, 0) shows the editor opened on the written picture.
        assertEquals(Color.RED, shown().getPixel(0, 0));
        Dialog intro = ShadowDialog.getLatestDialog();
        assertTrue(intro.isShowing());
        intro.findViewById(R.id.ivCloseLearn).performClick();
        assertFalse(intro.isShowing());
        start();
        // The second editor is not stored in a. The latest dialog staying the same object shows
        // that this editor opened no intro of its own.
        assertSame(intro, ShadowDialog.getLatestDialog());
        assertEquals(5, a.tabLayout.getChildCount());
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < a.adjustmentRecycler.getChildCount(); i++) names.append(((TextView) row(a.adjustmentRecycler, i, R.id.tvName)).getText()).append(' ');
        // Each name is followed by a space, hence the trailing one. Rows are indexed in this
        // order: 0 None, 1 Brightness, 2 Saturation, 3 Contrast, 4 Sharpen, 5 Tint, 6 Blur.
        assertEquals("None Brightness Saturation Contrast Sharpen Tint Blur ", names.toString());
    }

    @Test
    public void brightnessPreviewsWhileMovingCheckCommitsCloseReverts() {
        row(a.adjustmentRecycler, 1, R.id.tvName).performClick();
        assertEquals(View.VISIBLE, a.brightnessSeekBar.getVisibility());
        a.brightnessSeekBar.setProgress(40);
        // (20, 20) lies in the flat blue area, so the plus-40 result is exact there.
        assertEquals(Color.rgb(140, 190, 240), shown().getPixel(20, 20));
        click(R.id.ivRight);
        // After the check button the committed picture carries the change, not only the preview.
        assertEquals(Color.rgb(140, 190, 240), a.sourceBitmap.getPixel(20, 20));
        click(R.id.ivClose);
        assertEquals(BLUE, shown().getPixel(20, 20));
    }

    @Test
    public void tintBlurAndSharpenApplyWhenTheFingerLifts() {
        // Row 5 is Tint, and tapping the bar's right end gives it progress 100.
        row(a.adjustmentRecycler, 5, R.id.tvName).performClick();
        drag(a.tintSeekBar, 1);
        assertEquals(100, a.tintSeekBar.getProgress());
        assertEquals(Color.rgb(204, 102, 169), shown().getPixel(20, 20));
        row(a.adjustmentRecycler, 6, R.id.tvName).performClick();
        drag(a.blurSeekBar, 1);
        // The pixel checked lies in the flat blue area, where blurring gives no change. So the
        // proof that the blur ran is that a different bitmap object is shown.
        assertNotSame(a.sourceBitmap, shown());
        assertEquals(BLUE, shown().getPixel(20, 20));
        row(a.adjustmentRecycler, 4, R.id.tvName).performClick();
        drag(a.sharpenSeekBar, 1);
        // 3.5 * picture - 2.5 * its blur: next to the red corner the red channel is pushed down.
        assertTrue(Color.red(shown().getPixel(10, 5)) < Color.red(shown().getPixel(30, 25)));
    }

    @Test
    public void textAddEditFontColourAndSaveClosesProgress() {
        tab(2);
        // 38 rows are laid out in the font list.
        assertEquals(38, a.fontsRecycler.getChildCount());
        AlertDialog d = addText("Hi");
        assertFalse(d.isShowing());
        // The first added view holds the text "Hi" and sits directly inside the editor view.
        View added = PhotoEditor.addedViews.get(0);
        TextView text = added.findViewById(ja.burhanrashid52.photoeditor.R.id.tvPhotoEditorText);
        assertEquals("Hi", text.getText().toString());
        assertSame(EditorActivity.photoEditorView, added.getParent());
        // Tapping added text reopens the dialog filled with that text.
        added.performClick();
        d = ShadowAlertDialog.getLatestAlertDialog();
        EditText field = d.findViewById(R.id.etText);
        assertEquals("Hi", field.getText().toString());
        d.findViewById(R.id.llChangeFont).performClick();
        ViewGroup fonts = d.findViewById(R.id.rvFontStyles);
        row(fonts, 5, R.id.llFonts).performClick();
        // The font choice changes only the dialog field at first. The text view takes the new
        // typeface on Add, which the later check confirms.
        assertNotSame(text.getTypeface(), field.getTypeface());
        // The colour picker is opened twice, once confirmed and once cancelled, and it must close
        // either way.
        for (int button : new int[]{AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE}) {
            d.findViewById(R.id.llChangeColor).performClick();
            AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Choose color", shadowOf(picker).getTitle().toString());
            press(picker, button);
            assertFalse(picker.isShowing());
        }
        field.setText("Yo");
        d.findViewById(R.id.btnAdd).performClick();
        assertEquals("Yo", text.getText().toString());
        assertSame(field.getTypeface(), text.getTypeface());
        click(R.id.ivRight);
        assertFalse(AppUtils.progressDialog.isShowing());
        // The message shows a progress dialog was created for the save, and the previous assert
        // shows it was dismissed.
        assertEquals("Saving image...", shadowOf(AppUtils.progressDialog).getMessage().toString());
    }

    @Test
    public void chosenColourColoursFieldIndicatorAndAddedText() {
        tab(2);
        row(a.fontsRecycler, 1, R.id.tvName).performClick();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        d.findViewById(R.id.llChangeColor).performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // The wheel's right edge is red.
        drag(((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.custom)).getChildAt(0)).getChildAt(0), 1);
        press(picker, AlertDialog.BUTTON_POSITIVE);
        assertEquals(Color.RED, ((TextView) d.findViewById(R.id.etText)).getCurrentTextColor());
        // The chosen colour must reach both the text field and the colour indicator before
        // anything is added.
        assertEquals(Color.RED, ((ColorDrawable) d.findViewById(R.id.ivColorIndicator).getBackground()).getColor());
        ((EditText) d.findViewById(R.id.etText)).setText("Hi");
        d.findViewById(R.id.btnAdd).performClick();
        assertEquals(Color.RED, ((TextView) PhotoEditor.addedViews.get(0).findViewById(ja.burhanrashid52.photoeditor.R.id.tvPhotoEditorText)).getCurrentTextColor());
    }

    @Test
    public void editedWhiteTextStaysWhite() {
        addText("Hi");
        PhotoEditor.addedViews.get(0).performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btnAdd).performClick();
        // Reopening text and adding it without choosing a colour must keep the default white.
        assertEquals(Color.WHITE, ((TextView) PhotoEditor.addedViews.get(0).findViewById(ja.burhanrashid52.photoeditor.R.id.tvPhotoEditorText)).getCurrentTextColor());
    }

    @Test
    public void textCheckPutsTextInPictureSoDoneSavesIt() throws Exception {
        addText("Hi");
        // Idling lets the added text view be laid out before it is drawn into the picture.
        shadowOf(Looper.getMainLooper()).idle();
        click(R.id.ivRight);
        // After the check no added views remain, so the text can only reach the saved file through
        // the picture itself.
        assertTrue(PhotoEditor.addedViews.isEmpty());
        tab(0);
        click(R.id.ivDone);
        Bitmap png = android.graphics.BitmapFactory.decodeFile(started().getStringExtra("path"));
        int white = 0;
        // The text is looked for along the middle row of the saved PNG, between x 100 and 219.
        for (int x = 100; x < 220; x++) if (png.getPixel(x, png.getHeight() / 2) == Color.WHITE) white++;
        assertTrue(white > 0);
    }

    @Test
    public void sharpenAtZeroLeavesPictureAndAlpha() {
        row(a.adjustmentRecycler, 4, R.id.tvName).performClick();
        // Sharpen at progress 0 must leave the flat blue untouched.
        drag(a.sharpenSeekBar, 0);
        assertEquals(BLUE, shown().getPixel(20, 20));
    }

    @Test
    public void contrastRowAndClosedPreviewLeaveCommittedPicture() {
        row(a.adjustmentRecycler, 2, R.id.tvName).performClick();
        // Row 2 is Saturation, which is what gets committed here.
        a.saturationSeekBar.setProgress(50);
        click(R.id.ivRight);
        int committed = a.sourceBitmap.getPixel(20, 20);
        row(a.adjustmentRecycler, 3, R.id.tvName).performClick();
        // Opening Contrast (row 3) alone must not change the committed picture.
        assertEquals(committed, shown().getPixel(20, 20));
        row(a.adjustmentRecycler, 1, R.id.tvName).performClick();
        a.brightnessSeekBar.setProgress(40);
        // None closes the brightness preview unchecked.
        row(a.adjustmentRecycler, 0, R.id.tvName).performClick();
        tab(4);
        click(R.id.llRotateRight);
        // A right turn makes the picture 30x40, so (20, 20) now comes from (20, 9) of the 40x30
        // original. That pixel is in the blue area too, so it must equal the committed colour
        // unless the closed brightness preview leaked into the turn.
        assertEquals(committed, shown().getPixel(20, 20));
    }

    @Test
    public void backgroundPreviewsBehindPictureCheckCommitsCloseReverts() {
        tab(3);
        click(R.id.tvBgColor);
        // 48 colour rows and 51 image rows are laid out, with row 0 being the no-colour choice.
        assertEquals(48, a.bgColorsRecycler.getChildCount());
        assertEquals("NO\nCOLOR", ((TextView) row(a.bgColorsRecycler, 0, R.id.tvNoColor)).getText().toString());
        assertEquals(51, a.bgImagesRecycler.getChildCount());
        int red = a.getColor(R.color.colorRed600);
        row(a.bgColorsRecycler, 6, R.id.ivColorBg).performClick();
        // At 8 screen pixels per picture pixel, x 300 falls in the transparent strip, where the
        // background shows through. x 150, y 120 maps to picture (18, 15), which is blue.
        assertEquals(red, screen().getPixel(300, 120));
        assertEquals(BLUE, screen().getPixel(150, 120));
        click(R.id.ivRight);
        click(R.id.tvBgColor);
        row(a.bgColorsRecycler, 1, R.id.ivColorBg).performClick();
        assertEquals(Color.WHITE, screen().getPixel(300, 120));
        click(R.id.ivClose);
        // Close brings back the last committed background, the red, not the white preview.
        assertEquals(red, screen().getPixel(300, 120));
    }

    @Test
    public void rotateAndFlipBuildOnEachOtherCheckCommits() {
        tab(4);
        click(R.id.llRotateRight);
        assertEquals(30, shown().getWidth());
        // Turning right moves the red block to x 20 to 29, y 0 to 9 of the 30-pixel-wide picture.
        assertEquals(Color.RED, shown().getPixel(25, 5));
        click(R.id.llFlipHorizontal);
        // A horizontal flip maps x to 29 - x, putting the block at x 0 to 9.
        assertEquals(Color.RED, shown().getPixel(5, 5));
        click(R.id.llFlipVertical);
        // A vertical flip on 40 rows maps y to 39 - y, putting the block at y 30 to 39.
        assertEquals(Color.RED, shown().getPixel(5, 35));
        click(R.id.ivRight);
        tab(0);
        // Returning to tab 0 after the check still shows the flipped and turned picture.
        assertEquals(Color.RED, shown().getPixel(5, 35));
    }

    @Test
    public void doneSavesPictureAreaAndOpensShare() throws Exception {
        click(R.id.ivDone);
        Intent share = started();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals("editor", share.getStringExtra("from"));
        File saved = new File(share.getStringExtra("path"));
        assertEquals(new File(AppUtils.dataDirectory, "PhotoEditorImages"), saved.getParentFile());
        // The name is PhotoEditor_ followed by eight digits, an underscore, six digits and .png.
        assertTrue(saved.getName().matches("PhotoEditor_\\d{8}_\\d{6}\\.png"));
        Bitmap png = android.graphics.BitmapFactory.decodeFile(saved.getPath());
        // The saved image has the size of the picture area on screen, not the picture's 40x30.
        assertEquals(a.subImageLayout.getWidth(), png.getWidth());
        assertEquals(a.subImageLayout.getHeight(), png.getHeight());
        // At 8 screen pixels per picture pixel, (20, 40) maps to picture (2, 5) in the red corner,
        // and (150, 120) maps to (18, 15) in the blue.
        assertEquals(Color.RED, png.getPixel(20, 40));
        assertEquals(BLUE, png.getPixel(150, 120));
        assertFalse(AppUtils.progressDialog.isShowing());
    }

    @Test
    public void doneTappedTwiceLeavesNoProgressShowing() throws Exception {
        click(R.id.ivDone);
        ProgressDialog first = AppUtils.progressDialog;
        // The second tap comes before the first save is waited for.
        click(R.id.ivDone);
        started();
        // Each call to started() consumes one intent, so two saves must have each started an
        // activity.
        started();
        // Neither the first progress dialog nor the one the static field ends up holding may still
        // be showing.
        assertFalse(first.isShowing() || AppUtils.progressDialog.isShowing());
    }

    @Test
    public void doneThatCannotWriteSaysSoAndKeepsThePicture() throws Exception {
        File dir = new File(AppUtils.dataDirectory, "PhotoEditorImages"), aside = new File(AppUtils.dataDirectory, "aside");
        dir.getParentFile().mkdirs();
        // Any existing folder is moved aside here and restored in the finally block.
        dir.renameTo(aside);
        try {
            // A file where the pictures' folder should be: the picture cannot be written.
            assertTrue(dir.createNewFile());
            Bitmap picture = a.sourceBitmap;
            click(R.id.ivDone);
            PicGallaryActivityTest.await(new BooleanSupplier() {
                @Override
                public boolean getAsBoolean() {
                    return ShadowToast.getLatestToast() != null;
                }
            });
            assertEquals("Something wrong with saving image.", ShadowToast.getTextOfLatestToast());
            // A failed save must keep the very same picture object and must not open the share
            // screen.
            assertSame(picture, a.sourceBitmap);
            assertNull(shadowOf(a).getNextStartedActivity());
            assertFalse(AppUtils.progressDialog.isShowing());
        } finally {
            dir.delete();
            aside.renameTo(dir);
        }
    }

    /** Two fingers on the screen moving from span to span in twenty steps. */
    void pinch(float from, float to) {
        // The first finger stays at (0, 300), so the span equals the second finger's x. No
        // ACTION_UP is sent, and each pinch starts again with ACTION_DOWN.
        long t = SystemClock.uptimeMillis();
        MotionEvent.PointerProperties[] pp = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        pp[1].id = 1;
        // Step -1 puts the first finger down. Step 0 adds the second at the from position. Steps 1
        // to 20 move it in equal parts to the to position, 20 ms apart.
        for (int step = -1; step <= 20; step++) {
            MotionEvent.PointerCoords[] pc = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
            pc[0].y = pc[1].y = 300;
            pc[1].x = from + (to - from) * Math.max(0, step) / 20;
            // ACTION_POINTER_DOWN with index 1 shifted into the action's pointer bits marks the
            // second finger going down.
            int action = step < 0 ? MotionEvent.ACTION_DOWN : step == 0 ? MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT : MotionEvent.ACTION_MOVE;
            a.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * (step + 1), action, step < 0 ? 1 : 2, pp, pc, 0, 0, 1, 1, 0, 0, 0, 0));
        }
    }

    @Test
    public void pinchScalesThePictureBetweenTenthAndTenfold() {
        pinch(200, 5000);
        // The span grows 25-fold, from 200 to 5000, which is past the tenfold limit, so the scale
        // stops at 10.
        assertEquals(10f, EditorActivity.photoEditorView.getScaleX(), 0f);
        pinch(5000, 200);
        // If the scale follows the span ratio, one shrink from 10 by 1/25 would give 0.4. A second
        // pinch is needed to reach the 0.1 floor.
        pinch(5000, 200);
        assertEquals(0.1f, EditorActivity.photoEditorView.getScaleY(), 0f);
    }

    @Test
    public void backOffersDiscardOrSaveByAddedViews() throws Exception {
        click(R.id.ivBack);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // With nothing added, back offers Discard and no neutral button, and the negative button
        // leaves the editor open.
        assertEquals(View.GONE, d.getButton(AlertDialog.BUTTON_NEUTRAL).getVisibility());
        assertEquals("Discard", d.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        press(d, AlertDialog.BUTTON_NEGATIVE);
        assertFalse(d.isShowing() || a.isFinishing());
        addText("Hi");
        click(R.id.ivBack);
        d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Save", d.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        File dir = new File(AppUtils.dataDirectory, "PhotoEditorImages");
        // The files are counted before saving, so the check can require exactly one new file.
        int saved = dir.exists() ? dir.list().length : 0;
        press(d, AlertDialog.BUTTON_POSITIVE);
        PicGallaryActivityTest.await(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return dir.list() != null && dir.list().length > saved;
            }
        });
        assertEquals(saved + 1, dir.list().length);
        assertFalse(d.isShowing() || AppUtils.progressDialog.isShowing());
        // Saving from the back dialog writes the file but starts no activity.
        assertNull(shadowOf(a).getNextStartedActivity());
        addText("Yo");
        click(R.id.ivBack);
        // With text added, the neutral button is the choice that finishes the editor.
        press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_NEUTRAL);
        assertTrue(a.isFinishing());
    }
}
