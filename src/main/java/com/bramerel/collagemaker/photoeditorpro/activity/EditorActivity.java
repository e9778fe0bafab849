/*
 * An Android photo-editing screen that loads an image file named by the "path" intent extra, shows
 * it in a PhotoEditorView and switches between the adjustments, crop, text, background and
 * flip/rotate tools through a five-tab bar. Three bitmaps carry the edit: originalBitmap keeps the
 * picture as loaded, sourceBitmap is the committed picture, and workingBitmap is the preview that
 * seek bars, rotation and flips rebuild from sourceBitmap. The apply icon (ivRight) commits the
 * preview or flattens overlays by saving and reloading the picture, while the close icon (ivClose)
 * reverts to the committed or loaded picture and returns to the adjustments panel. Text overlays
 * go through the PhotoEditor library, and several static fields expose the editor views and the
 * text style to other classes.
 */
package com.bramerel.collagemaker.photoeditorpro.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.ColorPreviewClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.flask.colorpicker.builder.ColorWheelRendererBuilder;
import com.flask.colorpicker.slider.AlphaSlider;
import com.flask.colorpicker.slider.LightnessSlider;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.bramerel.collagemaker.photoeditorpro.R;
import app.collage.picker.ColorPickerAdapter;
import app.collage.picker.FontListAdapter;
import app.collage.picker.FontPreviewAdapter;
import com.bramerel.collagemaker.photoeditorpro.crop.CropImageView;
import app.crop.CropLoadTask;
import app.crop.RegionCropTask;
import app.crop.callback.CropCallback;
import app.crop.callback.LoadCallback;
import app.crop.callback.SaveCallback;
import app.collage.data.model.ItemInfo;
import app.ads.AdManager;
import app.ads.AppUtils;
import app.editor.listener.*;

import ja.burhanrashid52.photoeditor.OnPhotoEditorListener;
import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.SaveSettings;
import ja.burhanrashid52.photoeditor.TextStyleBuilder;
import ja.burhanrashid52.photoeditor.TextStyleBuilder.TextStyle;
import ja.burhanrashid52.photoeditor.ViewType;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.StringTokenizer;

import org.opencv.android.StaticHelper;
import org.opencv.android.Utils;
import org.opencv.core.Core;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;

/**
 * The activity is its own listener for PhotoEditor events, every click handled in onClick, the six
 * effect seek bars and font picks from the text dialog's preview list, so most UI behaviour
 * funnels through the methods below.
 */
public class EditorActivity extends AppCompatActivity implements OnPhotoEditorListener, View.OnClickListener, SeekBar.OnSeekBarChangeListener, FontPreviewAdapter.OnFontSelectedListener {
    /**
     * Static so that other classes can reach the current editor view, editor and background view;
     * each onCreate overwrites them with the newest instance.
     */
    public static PhotoEditorView photoEditorView;
    public static PhotoEditor photoEditor;
    public static ImageView editableImgBg;

    /**
     * Committed picture: every seek-bar effect starts from it, and ivRight or a successful
     * in-place save replaces it.
     */
    public Bitmap sourceBitmap;
    /**
     * Picture as first loaded through the content resolver; close in Filters or Adjustments puts
     * it back into sourceBitmap.
     */
    public Bitmap originalBitmap;
    /**
     * Preview shown on screen; rotate, flip and the seek bars replace it, and it only becomes
     * sourceBitmap when the tool's apply icon is pressed.
     */
    public Bitmap workingBitmap;
    public Uri sourceUri;
    /**
     * Tool name compared in onClick; the values tested there are "Filters", "Adjustments", "Crop",
     * "More", "Text" and "Background".
     */
    public String currentTool;
    public Dialog dialog;
    public TextInputEditText textInput;
    public int textColor;
    /**
     * Shared text style that btnAdd fills with the chosen font and color before adding a new text
     * overlay.
     */
    public static TextStyleBuilder textStyle;
    public Date date;
    public SimpleDateFormat dateFormat;
    public String timeStamp;
    /**
     * Running zoom of photoEditorView, kept between 0.1 and 10 by ScaleListener.
     */
    public float scaleFactor = 1;
    public RecyclerView fontsRecycler;
    public FontListAdapter fontAdapter;
    public ArrayList<ItemInfo> fontList;
    public LinearLayoutManager fontLayoutManager;
    public static ColorPickerAdapter bgAdapter;
    public ScaleGestureDetector scaleDetector;
    public ConstraintLayout rootLayout;
    public RecyclerView bgColorsRecycler, bgImagesRecycler, cropRecycler, adjustmentRecycler;
    public LinearLayout bgLayout, bgMainLayout, cropRatioLayout, flipRotateLayout,
            rotateLeftLayout, rotateRightLayout, flipHorizontalLayout, flipVerticalLayout, adjustmentsLayout,
            fontsLayout;
    public TextView bgColorTab, bgImageTab, rotateText, flipHorizontalText, flipVerticalText, effectTitle, currentToolText;
    public CropImageView cropImageView;
    public TabLayout tabLayout;
    public RelativeLayout imageLayout;
    public RelativeLayout subImageLayout;
    public ImageView backIcon, doneIcon, closeIcon, rightIcon;
    public SeekBar brightnessSeekBar, saturationSeekBar, contrastSeekBar, blurSeekBar, tintSeekBar, sharpenSeekBar;
    public Animation slideAnimation;
    public float contrastValue;
    public FontListAdapter cropAdapter, adjustmentAdapter;
    /**
     * Which background list is open: "BGColors", "BGImages", or "" when neither is, which makes
     * close leave the Background tool.
     */
    public String backgroundType = "";

    /**
     * Errors from loading the crop view are ignored by this callback.
     */
    public final LoadCallback noOpErrorListener = new LoadListener(this);

    public SaveSettings saveSettings;
    public Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;
    public final CropCallback cropErrorListener = new CropListener(this);
    public final SaveCallback saveErrorListener = new SaveListener(this);
    /**
     * Crop frame restored from saved state; while null, onCreate sets the crop view's initial
     * frame scale to 0 before loading.
     */
    public RectF frameRect = null;

    /**
     * Tracks whether the font list inside the text dialog is open; the font button flips it
     * together with the list's visibility.
     */
    public boolean fontTypeListVisible = false;
    /**
     * Counts close presses in Filters and Adjustments: at 0 close reverts the picture and raises
     * it to 1; at 1 it resets to 0 and runs onBackPressed.
     */
    public int closeStep = 0;

    /**
     * Scales R, G and B by contrast and adds brightness as an offset in 0..255 units, leaving
     * alpha unchanged; channels clamp to 0..255. With contrast 1 and brightness 30 a red of 100
     * becomes 130 and 240 becomes 255; with contrast 1.5 and brightness 1, 100 becomes 151. The
     * output is a new bitmap of the source's size and config.
     */
    public static Bitmap adjustBrightnessContrast(Bitmap src, float contrast, float brightness) {
        ColorMatrix cm = new ColorMatrix(new float[]{contrast, 0, 0, 0, brightness, 0, contrast, 0, 0, brightness, 0, 0, contrast, 0, brightness, 0, 0, 0, 1, 0});

        // Create a new bitmap with the adjusted values
        Bitmap dest = Bitmap.createBitmap(src.getWidth(), src.getHeight(), src.getConfig());
        Canvas canvas = new Canvas(dest);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(cm));
        canvas.drawBitmap(src, 0, 0, paint);

        return dest;
    }

    /**
     * Mirrors the picture about its centre: type 1 negates y (upside down) and type 2 negates x
     * (left-right); any other type returns null without touching the source. The result is a new
     * bitmap of the same width and height.
     */
    public Bitmap flipBitmap(Bitmap source, int type) {
        Matrix matrix = new Matrix();
        switch (type) {
            case 1:
                matrix.postScale(1, -1, source.getWidth() / 2, source.getHeight() / 2); // Flip for veritcal type
                break;
            case 2:
                matrix.postScale(-1, 1, source.getWidth() / 2, source.getHeight() / 2); // Flip for horizontal type
                break;
            default:
                return null;
        }
        Bitmap dest = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, false);
        return dest;
    }

    /**
     * addedViews and redoViews both empty means no overlays, so only a discard confirmation
     * appears; otherwise the dialog offers Save, Cancel or Discard. The title, texts and listeners
     * go straight into the builder's params before create and show.
     */
    @Override
    public void onBackPressed() {
        boolean willSaveImage = !(PhotoEditor.addedViews.size() == 0 && photoEditor.redoViews.size() == 0);
        if (!willSaveImage) {
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            dialog.P.mTitle = "Discard changes";
            dialog.P.mMessage = "Are you sure, you want to discard changes?";
            dialog.P.mPositiveButtonText = "Discard";
            dialog.P.mPositiveButtonListener = new DismissAndFinishListener(this);
            dialog.P.mNegativeButtonText = "Cancel";
            dialog.P.mNegativeButtonListener = new DismissDialogListener(this);
            dialog.create().show();
        } else {
            AlertDialog.Builder exitDialog = new AlertDialog.Builder(this);
            exitDialog.P.mMessage = "Are you sure, you want to exit without saving image ?";
            exitDialog.P.mPositiveButtonText = "Save";
            exitDialog.P.mPositiveButtonListener = new SaveBackListener(this);
            exitDialog.P.mNegativeButtonText = "Cancel";
            exitDialog.P.mNegativeButtonListener = new DismissListener(this);
            exitDialog.P.mNeutralButtonText = "Discard";
            exitDialog.P.mNeutralButtonListener = new FinishEditorListener(this);
            exitDialog.create().show();
        }
    }

    /**
     * Dispatches every click the activity listens to by view id, including list rows whose tvName
     * view carries the row's name as its tag.
     */
    @SuppressLint({"ResourceType", "SimpleDateFormat"})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            // What close does depends on the tool: Filters and Adjustments revert in two steps,
            // Crop, More and Text go back to the adjustments panel, and Background first closes an
            // open color or image list.
            case R.id.ivClose:
                // First press puts originalBitmap back and clears the background; a second press
                // asks whether to leave the editor.
                if (currentTool.equals("Filters")) {
                    if (closeStep == 1) {
                        closeStep = 0;
                        onBackPressed();
                    } else {
                        closeStep++;
                        sourceBitmap = originalBitmap;
                        photoEditorView.getSource().setImageBitmap(sourceBitmap);
                        editableImgBg.setBackgroundResource(android.R.color.transparent);
                    }
                } else if (currentTool.equals("Adjustments")) {
                    if (closeStep != 1) {
                        closeStep++;
                        // Both bitmaps must be reverted before the seek bars are reset. Each
                        // setProgress that changes a value fires onProgressChanged, which rebuilds
                        // workingBitmap from sourceBitmap or, for sharpen, tint and blur, shows it.
                        sourceBitmap = originalBitmap;
                        workingBitmap = originalBitmap;
                        hideAllSeekBars();
                        photoEditorView.getSource().setImageBitmap(sourceBitmap);

                        // Zero is both the stored background and the argument here;
                        // setBackgroundResource(0) removes the view's background.
                        AppUtils.firstCounter = 0;
                        editableImgBg.setBackgroundResource(AppUtils.firstCounter);
                        // Reset all seek bars to their defaults
                        brightnessSeekBar.setProgress(0);
                        saturationSeekBar.setProgress(100);
                        contrastSeekBar.setProgress(100);
                        sharpenSeekBar.setProgress(0);
                        tintSeekBar.setProgress(1);
                        blurSeekBar.setProgress(1);

                        if (brightnessSeekBar.getVisibility() == View.VISIBLE) {
                            brightnessSeekBar.setVisibility(View.GONE);
                        } else if (saturationSeekBar.getVisibility() == View.VISIBLE) {
                            saturationSeekBar.setVisibility(View.GONE);
                        } else if (contrastSeekBar.getVisibility() == View.VISIBLE) {
                            contrastSeekBar.setVisibility(View.GONE);
                        } else if (sharpenSeekBar.getVisibility() == View.VISIBLE) {
                            sharpenSeekBar.setVisibility(View.GONE);
                        } else if (tintSeekBar.getVisibility() == View.VISIBLE) {
                            tintSeekBar.setVisibility(View.GONE);
                        } else if (blurSeekBar.getVisibility() == View.VISIBLE) {
                            blurSeekBar.setVisibility(View.GONE);

                        } else {
                            showMainToolbar("close");
                        }
                    } else {
                        closeStep = 0;
                        onBackPressed();
                    }
                } else if (currentTool.equals("Crop") || currentTool.equals("More") || currentTool.equals("Text")) {
                    showMainToolbar("");
                } else if (currentTool.equals("Background")) {
                    if (backgroundType.equals("BGImages")) {
                        bgImagesRecycler.setVisibility(View.GONE);
                        bgMainLayout.setVisibility(View.VISIBLE);

                        photoEditorView.setBackgroundColor(Color.TRANSPARENT);
                        backgroundType = "";

                        editableImgBg.setBackgroundResource(AppUtils.firstCounter);
                    } else if (backgroundType.equals("BGColors")) {
                        bgColorsRecycler.setVisibility(View.GONE);
                        bgMainLayout.setVisibility(View.VISIBLE);

                        photoEditorView.setBackgroundColor(Color.TRANSPARENT);
                        backgroundType = "";

                        editableImgBg.setBackgroundResource(AppUtils.firstCounter);
                    } else {
                        showMainToolbar("");
                    }
                } else {
                    onBackPressed();
                }
                break;
            // Done preloads an interstitial ad and saves with a non-empty marker, so saveImage
            // runs the SaveImageTask path instead of flattening in place.
            case R.id.ivDone:
                AdManager.loadInterstitial();

                saveImage("Done");
                break;
            // The apply icon commits the current tool's result; its effect on the bitmaps differs
            // per tool.
            case R.id.ivRight:
                // Filters and Text commit by saving the editor to a file and loading it back as
                // the new sourceBitmap.
                if (currentTool.equals("Filters")) {
                    saveImage("");
                    Toast.makeText(EditorActivity.this, "Filter applyed successfully", Toast.LENGTH_SHORT).show();
                } else if (currentTool.equals("Adjustments")) {
                    // The preview becomes the committed picture, so later effects build on top of
                    // it.
                    photoEditorView.getSource().setImageBitmap(workingBitmap);
                    sourceBitmap = workingBitmap;
                    // Only the brightness, saturation and contrast bars are checked here; the
                    // first visible one is hidden, and the sharpen, tint and blur bars stay as
                    // they are.
                    if (brightnessSeekBar.getVisibility() == View.VISIBLE) {
                        brightnessSeekBar.setVisibility(View.GONE);
                    } else if (saturationSeekBar.getVisibility() == View.VISIBLE) {
                        saturationSeekBar.setVisibility(View.GONE);
                    } else if (contrastSeekBar.getVisibility() == View.VISIBLE) {
                        contrastSeekBar.setVisibility(View.GONE);
                    }
                    Toast.makeText(EditorActivity.this, "Effect adjustment applyed successfully.", Toast.LENGTH_SHORT).show();
                } else if (currentTool.equals("Crop")) {
                    // Crop inserts the current sourceBitmap into the media store to get a uri,
                    // clears both output limits, and queues a CropLoadTask on the crop view's
                    // executor; failures reach cropErrorListener and are logged.
                    AppUtils.showProgress(EditorActivity.this, "please wait while cropping...");
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    sourceBitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
                    Uri cropUri = Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), sourceBitmap, "Title", null));
                    cropImageView.outputMaxWidth = 0;
                    cropImageView.outputMaxHeight = 0;
                    cropImageView.executor.submit(new CropLoadTask(cropImageView, cropUri, cropErrorListener));
                } else if (currentTool.equals("Text")) {
                    saveImage("");
                    Toast.makeText(EditorActivity.this, "Text applyed successfully", Toast.LENGTH_SHORT).show();
                } else if (currentTool.equals("Background")) {
                    // secondCounter, the background picked in the lists, becomes the committed
                    // firstCounter that later saves and tool switches reapply.
                    AppUtils.firstCounter = AppUtils.secondCounter;
                    Toast.makeText(EditorActivity.this, "Background applyed successfully", Toast.LENGTH_SHORT).show();
                } else if (currentTool.equals("More")) {
                    Toast.makeText(EditorActivity.this, "Flip/Rotate applyed successfully", Toast.LENGTH_SHORT).show();
                    // Rotations and flips were made on workingBitmap, so copying it into
                    // sourceBitmap commits them.
                    sourceBitmap = workingBitmap;
                }
                break;
            // Each rotate or flip works on the current preview, so presses add up; rotating a
            // 400x300 picture by -90 gives a 300x400 one, and two flips of one kind restore the
            // picture.
            case R.id.llRotateLeft:
                workingBitmap = rotateBitmap(workingBitmap, -90);
                photoEditorView.getSource().setImageBitmap(workingBitmap);
                break;
            case R.id.llRotateRight:
                workingBitmap = rotateBitmap(workingBitmap, 90);
                photoEditorView.getSource().setImageBitmap(workingBitmap);
                break;
            case R.id.llFlipHorizontal:
                workingBitmap = flipBitmap(workingBitmap, 2);
                photoEditorView.getSource().setImageBitmap(workingBitmap);
                break;
            case R.id.llFlipVertical:
                workingBitmap = flipBitmap(workingBitmap, 1);
                photoEditorView.getSource().setImageBitmap(workingBitmap);
                break;
            // Opening a list records backgroundType, which close uses to decide whether to just
            // hide the list.
            case R.id.tvBgColor:
                backgroundType = "BGColors";
                bgColorsRecycler.startAnimation(slideAnimation);
                bgColorsRecycler.setVisibility(View.VISIBLE);
                bgImagesRecycler.setVisibility(View.GONE);
                bgMainLayout.setVisibility(View.GONE);
                break;
            case R.id.tvBgImage:
                backgroundType = "BGImages";
                bgColorsRecycler.setVisibility(View.GONE);
                bgImagesRecycler.startAnimation(slideAnimation);
                bgImagesRecycler.setVisibility(View.VISIBLE);
                bgMainLayout.setVisibility(View.GONE);
                break;
            // Rows of the adjustment, crop and font lists all come here; the tag holds the row
            // name that the switch below matches.
            case R.id.tvName:
                String name = (String) v.getTag();
                rightIcon.setVisibility(View.VISIBLE);
                // In the Text tool the row's fontStyle tag is an asset path and fontPos its index;
                // the adapter's selection is updated and redrawn, then the text dialog opens to
                // add a new overlay in that font.
                if (currentTool.equals("Text")) {
                    String fontStyle = (String) v.getTag(R.string.fontStyle);
                    int fontPos = (Integer) v.getTag(R.string.fontPos);
                    fontAdapter.selectedPosition = fontPos;
                    fontAdapter.mObservable.notifyChanged();
                    showAddTextDialog(null, Typeface.createFromAsset(getAssets(), fontStyle), "", 0);
                } else {
                    // An adjustment row starts from the committed sourceBitmap, not from a preview
                    // that another row left unchecked.
                    if (currentTool.equals("Adjustments")) {
                        workingBitmap = sourceBitmap;
                        photoEditorView.getSource().setImageBitmap(sourceBitmap);
                    }
                    // The names must match the strings listed in onCreate for the adjustment and
                    // crop lists; a name not listed here does nothing.
                    switch (name) {
                        case "Brightness":
                            effectTitle.setText("Brightness");
                            brightnessSeekBar.setVisibility(View.VISIBLE);
                            saturationSeekBar.setVisibility(View.GONE);
                            contrastSeekBar.setVisibility(View.GONE);
                            sharpenSeekBar.setVisibility(View.GONE);
                            tintSeekBar.setVisibility(View.GONE);
                            blurSeekBar.setVisibility(View.GONE);

                            // Progress is set before the range on every bar; a value change fires
                            // onProgressChanged, which rebuilds the brightness, saturation or
                            // contrast preview at once.
                            brightnessSeekBar.setProgress(0);
                            brightnessSeekBar.setMax(100);
                            break;
                        case "Contrast":
                            effectTitle.setText("Contrast");
                            brightnessSeekBar.setVisibility(View.GONE);
                            saturationSeekBar.setVisibility(View.GONE);
                            contrastSeekBar.setVisibility(View.VISIBLE);
                            sharpenSeekBar.setVisibility(View.GONE);
                            tintSeekBar.setVisibility(View.GONE);
                            blurSeekBar.setVisibility(View.GONE);

                            contrastSeekBar.setProgress(100);
                            // Contrast runs 0..300, giving factors 0.0 to 3.0 with 100 as no
                            // change.
                            contrastSeekBar.setMax(300);
                            break;
                        case "Saturation":
                            effectTitle.setText("Saturation");
                            brightnessSeekBar.setVisibility(View.GONE);
                            saturationSeekBar.setVisibility(View.VISIBLE);
                            contrastSeekBar.setVisibility(View.GONE);
                            sharpenSeekBar.setVisibility(View.GONE);
                            tintSeekBar.setVisibility(View.GONE);
                            blurSeekBar.setVisibility(View.GONE);

                            saturationSeekBar.setProgress(100);
                            saturationSeekBar.setMax(100);
                            break;
                        case "Sharpen":
                            effectTitle.setText("Sharpen");
                            brightnessSeekBar.setVisibility(View.GONE);
                            saturationSeekBar.setVisibility(View.GONE);
                            contrastSeekBar.setVisibility(View.GONE);
                            sharpenSeekBar.setVisibility(View.VISIBLE);
                            tintSeekBar.setVisibility(View.GONE);
                            blurSeekBar.setVisibility(View.GONE);

                            sharpenSeekBar.setProgress(0);
                            // Sharpen 0..25 becomes the Gaussian sigma in onStopTrackingTouch;
                            // tint 0..100 is a hue rotation in degrees, and blur 0..30 is turned
                            // into a radius there.
                            sharpenSeekBar.setMax(25);
                            break;
                        case "Tint":
                            effectTitle.setText("Tint");
                            brightnessSeekBar.setVisibility(View.GONE);
                            saturationSeekBar.setVisibility(View.GONE);
                            contrastSeekBar.setVisibility(View.GONE);
                            sharpenSeekBar.setVisibility(View.GONE);
                            tintSeekBar.setVisibility(View.VISIBLE);
                            blurSeekBar.setVisibility(View.GONE);

                            tintSeekBar.setProgress(1);
                            tintSeekBar.setMax(100);
                            break;
                        case "Blur":
                            effectTitle.setText("Blur");
                            brightnessSeekBar.setVisibility(View.GONE);
                            saturationSeekBar.setVisibility(View.GONE);
                            contrastSeekBar.setVisibility(View.GONE);
                            sharpenSeekBar.setVisibility(View.GONE);
                            tintSeekBar.setVisibility(View.GONE);
                            blurSeekBar.setVisibility(View.VISIBLE);

                            blurSeekBar.setProgress(1);
                            blurSeekBar.setMax(30);
                            break;
                        case "None":
                            effectTitle.setText("Adjustments");
                            hideAllSeekBars();
                            // Drops the preview and shows the committed sourceBitmap.
                            workingBitmap = sourceBitmap;
                            photoEditorView.getSource().setImageBitmap(sourceBitmap);
                            break;
                        case "Fit Image":
                            cropImageView.setCropMode(CropImageView.CropMode.FIT_IMAGE);
                            break;
                        case "Free":
                            cropImageView.setCropMode(CropImageView.CropMode.FREE);
                            break;
                        case "3 : 4":
                            cropImageView.setCropMode(CropImageView.CropMode.RATIO_3_4);
                            break;
                        case "4 : 3":
                            cropImageView.setCropMode(CropImageView.CropMode.RATIO_4_3);
                            break;
                        case "9 : 16":
                            cropImageView.setCropMode(CropImageView.CropMode.RATIO_9_16);
                            break;
                        case "16 : 9":
                            cropImageView.setCropMode(CropImageView.CropMode.RATIO_16_9);
                            break;
                        case "Custom":
                            // "Custom" sets a fixed 7:5 aspect ratio rather than a named crop
                            // mode.
                            cropImageView.setAspectRatio(7, 5);
                            break;
                        case "Square":
                            cropImageView.setCropMode(CropImageView.CropMode.SQUARE);
                            break;
                        case "Circle":
                            cropImageView.setCropMode(CropImageView.CropMode.CIRCLE);
                            break;
                        case "Circle Square":
                            cropImageView.setCropMode(CropImageView.CropMode.CIRCLE_SQUARE);
                            break;
                    }
                }
                break;
        }
    }

    /**
     * Builds the whole screen: finds views, loads the picture, restores the crop frame, prepares
     * saving and text styles, builds tabs, lists and the editor, and wires listeners; the
     * listeners come last, after the bitmaps and views they touch exist.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_editor);


        rootLayout = findViewById(R.id.rootView);
        photoEditorView = findViewById(R.id.photoEditorView);
        editableImgBg = findViewById(R.id.ivEditableImgBG);
        cropImageView = findViewById(R.id.ivCropImageView);
        imageLayout = findViewById(R.id.rlImageLayout);
        subImageLayout = findViewById(R.id.rlSubImageLayout);
        rightIcon = findViewById(R.id.ivRight);
        tabLayout = findViewById(R.id.tabLayout);
        adjustmentRecycler = findViewById(R.id.rvAdjustment);
        cropRecycler = findViewById(R.id.rvCropRatio);
        fontsRecycler = findViewById(R.id.rvFonts);
        bgColorsRecycler = findViewById(R.id.rvBgColors);
        bgImagesRecycler = findViewById(R.id.rvBgImages);
        bgColorTab = findViewById(R.id.tvBgColor);
        bgImageTab = findViewById(R.id.tvBgImage);
        fontsLayout = findViewById(R.id.llFonts);
        bgLayout = findViewById(R.id.llBg);
        bgMainLayout = findViewById(R.id.llBgMain);
        cropRatioLayout = findViewById(R.id.llCropRatio);
        flipRotateLayout = findViewById(R.id.llFlipRotate);
        currentToolText = findViewById(R.id.txtCurrentTool);
        rotateText = findViewById(R.id.tvRotate);
        flipHorizontalText = findViewById(R.id.tvFlipHorizontal);
        flipVerticalText = findViewById(R.id.tvFlipVertical);
        adjustmentsLayout = findViewById(R.id.llAdjustments);
        rotateLeftLayout = findViewById(R.id.llRotateLeft);
        rotateRightLayout = findViewById(R.id.llRotateRight);
        flipHorizontalLayout = findViewById(R.id.llFlipHorizontal);
        flipVerticalLayout = findViewById(R.id.llFlipVertical);
        backIcon = findViewById(R.id.ivBack);
        doneIcon = findViewById(R.id.ivDone);
        closeIcon = findViewById(R.id.ivClose);
        brightnessSeekBar = findViewById(R.id.seekbar_brightness);
        saturationSeekBar = findViewById(R.id.seekbar_saturation);
        contrastSeekBar = findViewById(R.id.seekbar_contrast);
        sharpenSeekBar = findViewById(R.id.seekbar_sharpen);
        tintSeekBar = findViewById(R.id.seekbar_tint);
        blurSeekBar = findViewById(R.id.seekbar_blur);
        effectTitle = findViewById(R.id.tvEffectTitle);

        // The "path" extra must be present; new File(null) throws before any view shows a picture.
        String path = getIntent().getStringExtra("path");
        File imgFile = new File(path);
        // From Android N a content uri from the app's FileProvider is used, and its authority must
        // match the provider the manifest declares; older versions use a plain file uri.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            sourceUri = FileProvider.getUriForFile(EditorActivity.this, "com.bramerel.collagemaker.photoeditorpro.provider",
                    new File(imgFile.getAbsolutePath()));
        } else {
            sourceUri = android.net.Uri.fromFile(new File(imgFile.getAbsolutePath()));
        }

        // Both originalBitmap and workingBitmap point to the same decoded bitmap; on IOException a
        // toast is shown and both stay null.
        try {
            Bitmap original = MediaStore.Images.Media.getBitmap(this.getContentResolver(), sourceUri);
            workingBitmap = original;
            originalBitmap = original;
            int newWidth = workingBitmap.getWidth();
            int newHeight = workingBitmap.getHeight();
            photoEditorView.getSource().setImageBitmap(workingBitmap);
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(EditorActivity.this, "Something went wrong, please select new image.", Toast.LENGTH_LONG).show();
        }
        photoEditorView.setVisibility(View.VISIBLE);
        editableImgBg.setVisibility(View.VISIBLE);
        editableImgBg.setBackgroundColor(Color.TRANSPARENT);
        // The committed background starts as the transparent color resource, so saves and tool
        // switches initially show no background.
        AppUtils.firstCounter = android.R.color.transparent;
        cropImageView.setDebug(false);
        // A recreated editor loads the crop view with the frame and uri it had.
        if (savedInstanceState != null) {
            frameRect = savedInstanceState.getParcelable("FrameRect");
            sourceUri = savedInstanceState.getParcelable("SourceUri");
        }
        if (frameRect == null) {
            cropImageView.setInitialFrameScale(0.0F);
        }
        // The crop view is loaded in the background from sourceUri with the restored frame, if
        // any; load errors go to the no-op listener.
        cropImageView.executor.submit(new RegionCropTask(cropImageView, sourceUri, frameRect, true, noOpErrorListener));

        // Saves made with these settings keep transparency and have clear views enabled.
        SaveSettings.Builder builder = new SaveSettings.Builder();
        builder.isClearViewsEnabled = true;
        builder.isTransparencyEnabled = true;
        saveSettings = new SaveSettings(builder, null);
        textStyle = new TextStyleBuilder();
        textStyle.withTextColor(getResources().getColor(R.color.colorBlack));
        scaleDetector = new ScaleGestureDetector(this, new ScaleListener());
        slideAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_right_left);

        // Tablayout icons and names
        tabLayout.addTab(tabLayout.newTab(), 0, true);
        tabLayout.addTab(tabLayout.newTab(), 1);
        tabLayout.addTab(tabLayout.newTab(), 2);
        tabLayout.addTab(tabLayout.newTab(), 3);
        tabLayout.addTab(tabLayout.newTab(), 4);

        // Current tool
        currentTool = "Adjustments";
        currentToolText.setText(currentTool);

        // Each tab gets a TextView inflated from custom_tab with its icon on top; the order
        // filter, crop, font, background, option follows tab positions 0..4.
        TextView icon01 = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        icon01.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.filter, 0, 0);
        TabLayout.Tab tab01 = tabLayout.getTabAt(0);
        tab01.customView = icon01;
        tab01.updateView();

        TextView icon02 = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        icon02.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.crop, 0, 0);
        TabLayout.Tab tab02 = tabLayout.getTabAt(1);
        tab02.customView = icon02;
        tab02.updateView();

        TextView icon03 = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        icon03.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.font, 0, 0);
        TabLayout.Tab tab03 = tabLayout.getTabAt(2);
        tab03.customView = icon03;
        tab03.updateView();

        TextView icon04 = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        icon04.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.bg, 0, 0);
        TabLayout.Tab tab04 = tabLayout.getTabAt(3);
        tab04.customView = icon04;
        tab04.updateView();

        TextView icon05 = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        icon05.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.option, 0, 0);
        TabLayout.Tab tab05 = tabLayout.getTabAt(4);
        tab05.customView = icon05;
        tab05.updateView();

        // The tab listener is added only after the tabs exist, so it reacts to user selections
        // alone.
        EditorTabListener tabListener = new EditorTabListener(this);
        if (!tabLayout.selectedListeners.contains(tabListener)) {
            tabLayout.selectedListeners.add(tabListener);
        }
        // Tablayout icons and names  end

        // Info Dialog
        AppUtils.prefs = getSharedPreferences("PhotoEditorPref", MODE_PRIVATE);
        if (!AppUtils.prefs.getBoolean("infoDialog", false)) {
            View viewInfo = LayoutInflater.from(EditorActivity.this).inflate(R.layout.dialog_editor_details, null);

            final Dialog builderInfo = new Dialog(EditorActivity.this, android.R.style.Theme_Translucent_NoTitleBar);
            Window window = builderInfo.getWindow();
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.gravity = Gravity.CENTER;
            // The dim flag is cleared and the window fills the screen, so the translucent theme
            // shows the editor behind the dialog.
            wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
            wlp.height = WindowManager.LayoutParams.MATCH_PARENT;

            viewInfo.findViewById(R.id.ivCloseLearn).setOnClickListener(new DialogDismissClickListener(builderInfo));

            builderInfo.setContentView(viewInfo);
            builderInfo.setCanceledOnTouchOutside(true);
            viewInfo.startAnimation(AnimationUtils.loadAnimation(EditorActivity.this, R.anim.slide_in_bottom));

            builderInfo.show();

            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            AppUtils.prefs = getSharedPreferences("PhotoEditorPref", MODE_PRIVATE);
            SharedPreferences.Editor edit = AppUtils.prefs.edit();
            edit.putBoolean("infoDialog", true);
            edit.apply();
        }
        // Info Dialog end

        ArrayList<String> adjustmentName = new ArrayList<>();
        adjustmentName.add("None");
        adjustmentName.add("Brightness");
        adjustmentName.add("Saturation");
        adjustmentName.add("Contrast");
        adjustmentName.add("Sharpen");
        adjustmentName.add("Tint");
        adjustmentName.add("Blur");
        // Adjustment Adapter
        LinearLayoutManager adjustmentLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        adjustmentRecycler.setLayoutManager(adjustmentLayoutManager);
        adjustmentAdapter = new FontListAdapter(this, adjustmentName, EditorActivity.this, "adjustment");
        adjustmentRecycler.setAdapter(adjustmentAdapter);

        // Crop names map in onClick to crop modes, except "Custom", which sets a 7:5 ratio.
        ArrayList<String> cropName = new ArrayList<>();
        cropName.add("Fit Image");
        cropName.add("Free");
        cropName.add("3 : 4");
        cropName.add("4 : 3");
        cropName.add("9 : 16");
        cropName.add("16 : 9");
        cropName.add("Custom");
        cropName.add("Square");
        cropName.add("Circle");
        cropName.add("Circle Square");

        // Crop Adapter
        LinearLayoutManager cropLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        cropRecycler.setLayoutManager(cropLayoutManager);
        cropAdapter = new FontListAdapter(this, cropName, EditorActivity.this, "crop");
        cropRecycler.setAdapter(cropAdapter);

        // Font Adepter
        fontList = new ArrayList<>();
        fontList.add(new ItemInfo("League\nGothic", getString(R.string.league_gothic), false, 20));
        fontList.add(new ItemInfo("47", getString(R.string.fourSeven), false, 25));
        fontList.add(new ItemInfo("AC\nMountain", getString(R.string.ac_mountain), true, 15));
        fontList.add(new ItemInfo("Caviar\nDreams", getString(R.string.caviar_dreams), false, 20));
        fontList.add(new ItemInfo("Cute\nLove", getString(R.string.cute_love), false, 20));
        fontList.add(new ItemInfo("Always\nForever", getString(R.string.always_forever), false, 25));
        fontList.add(new ItemInfo("Bevan", getString(R.string.bevan), false, 20));
        fontList.add(new ItemInfo("Black\nJack", getString(R.string.black_jack), false, 18));

        fontList.add(new ItemInfo("Boogaloo", getString(R.string.boogaloo), false, 20));
        fontList.add(new ItemInfo("IMPACT\nLABEL", getString(R.string.impact_label), true, 20));
        fontList.add(new ItemInfo("Nexa", getString(R.string.nexa), false, 20));
        fontList.add(new ItemInfo("Anurati", getString(R.string.anurati), false, 20));
        fontList.add(new ItemInfo("Audrey", getString(R.string.audrey), false, 20));
        fontList.add(new ItemInfo("BLOW\nBRUSH", getString(R.string.blowbrush), true, 20));
        fontList.add(new ItemInfo(" Comic \nandy", getString(R.string.comic_andy), false, 25));
        fontList.add(new ItemInfo("Dotty", getString(R.string.dotty), false, 30));

        fontList.add(new ItemInfo("Earwig", getString(R.string.earwig), false, 20));
        fontList.add(new ItemInfo("Negative\nSpace", getString(R.string.negative_space), false, 25));
        fontList.add(new ItemInfo("Simplifica", getString(R.string.simplifica), false, 22));
        fontList.add(new ItemInfo("Souei\nSans", getString(R.string.souci_sans), false, 20));
        fontList.add(new ItemInfo("Fredoka\nOne", getString(R.string.fredoka_one), false, 17));
        fontList.add(new ItemInfo("Mr Dafoe", getString(R.string.mr_dafoe), false, 20));
        fontList.add(new ItemInfo("Nixie\nOne", getString(R.string.nixie_one), false, 20));
        fontList.add(new ItemInfo("NORWESTER", getString(R.string.norwester), true, 20));

        fontList.add(new ItemInfo("Playlist\nScript", getString(R.string.playlist_script), false, 20));
        fontList.add(new ItemInfo("SEDGWICK\nAVE DISPLAY", getString(R.string.sedgwick_ave_display), true, 13));
        fontList.add(new ItemInfo("Selima", getString(R.string.selima), false, 25));
        fontList.add(new ItemInfo("SIX GAPS", getString(R.string.six_caps), true, 28));
        fontList.add(new ItemInfo("Text\nMe One", getString(R.string.text_me_one), true, 20));
        fontList.add(new ItemInfo("Sniglet", getString(R.string.sniglet), false, 20));
        fontList.add(new ItemInfo("Hersley", getString(R.string.hersley), false, 25));
        fontList.add(new ItemInfo("Linden\nHill", getString(R.string.linden_hill), false, 20));

        fontList.add(new ItemInfo("BLACKOUT\nMIDNIGHT", getString(R.string.blackout_midnight), true, 20));
        fontList.add(new ItemInfo("Knewave", getString(R.string.knewave), false, 20));
        fontList.add(new ItemInfo("Junction", getString(R.string.junction), false, 20));
        fontList.add(new ItemInfo("BLACKOUT\n2AM", getString(R.string.blackout_2am), true, 20));
        fontList.add(new ItemInfo("OSTRICH\nSANS", getString(R.string.ostrich_sans), true, 20));
        fontList.add(new ItemInfo("Orbiton", getString(R.string.orbitron), false, 20));

        fontLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        fontsRecycler.setLayoutManager(fontLayoutManager);
        fontAdapter = new FontListAdapter(this, fontList, EditorActivity.this, 0);
        fontsRecycler.setAdapter(fontAdapter);
        // Font Adapter end

        // Background Adepter
        LinearLayoutManager horizontalLayoutManagaerColors = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        bgColorsRecycler.setLayoutManager(horizontalLayoutManagaerColors);
        bgAdapter = new ColorPickerAdapter(this, EditorActivity.this, "color");
        bgColorsRecycler.setAdapter(bgAdapter);

        LinearLayoutManager horizontalLayoutManagaerImages = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        bgImagesRecycler.setLayoutManager(horizontalLayoutManagaerImages);
        bgAdapter = new ColorPickerAdapter(this, EditorActivity.this, "bg");
        bgImagesRecycler.setAdapter(bgAdapter);
        // Background Adapter end

        // Setup
        PhotoEditor.Builder editorBuilder = new PhotoEditor.Builder(this, photoEditorView);
        editorBuilder.isTextPinchZoomable = true;
        photoEditor = new PhotoEditor(editorBuilder, null);
        photoEditor.setOnPhotoEditorListener(this);
        // The committed picture is decoded straight from the file, separately from originalBitmap
        // and workingBitmap, which came through the content resolver.
        sourceBitmap = BitmapFactory.decodeFile(path);
        // Setup end
        // Click Listeners
        backIcon.setOnClickListener(this);
        doneIcon.setOnClickListener(this);
        closeIcon.setOnClickListener(this);
        rightIcon.setOnClickListener(this);

        rotateLeftLayout.setOnClickListener(this);
        rotateRightLayout.setOnClickListener(this);
        flipHorizontalLayout.setOnClickListener(this);
        flipVerticalLayout.setOnClickListener(this);

        bgColorTab.setOnClickListener(this);
        bgImageTab.setOnClickListener(this);

        flipVerticalLayout.setOnClickListener(this);
        // Click Listeners end

        // Set SeekBar Listeners
        brightnessSeekBar.setOnSeekBarChangeListener(this);
        saturationSeekBar.setOnSeekBarChangeListener(this);
        contrastSeekBar.setOnSeekBarChangeListener(this);
        sharpenSeekBar.setOnSeekBarChangeListener(this);
        tintSeekBar.setOnSeekBarChangeListener(this);
        blurSeekBar.setOnSeekBarChangeListener(this);
        // Set SeekBar Listeners end
    }

    /**
     * These editor callbacks need no handling on this screen.
     */
    @Override
    public void onStartViewChangeListener(ViewType viewType) {
    }

    @Override
    public void onAddViewListener(ViewType viewType, int numberOfAddedViews) {
    }

    @Override
    public void onStopViewChangeListener(ViewType viewType) {
    }

    @Override
    public void onRemoveViewListener(ViewType viewType, int numberOfAddedViews) {
    }

    /**
     * The editor calls this when an existing text overlay is tapped; passing its root view opens
     * the dialog in edit mode.
     */
    @Override
    public void onEditTextChangeListener(View rootView, Typeface font, String text, int colorCode) {
        showAddTextDialog(rootView, font, text, colorCode);
    }

    /**
     * A null rootView adds new text with the shared textStyle, while a non-null one edits that
     * overlay in place. The dialog is not cancelable and is kept in the dialog field, which its
     * buttons dismiss; textInput is also kept so onFontSelected can restyle it.
     */
    public void showAddTextDialog(final View rootView, Typeface font, String text, int colorCode) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.P.mCancelable = false;
        View dialogEditText = LayoutInflater.from(this).inflate(R.layout.layout_add_text_color, null, false);
        textInput = dialogEditText.findViewById(R.id.etText);
        LinearLayout llChangeColor = dialogEditText.findViewById(R.id.llChangeColor);
        LinearLayout llChangeFont = dialogEditText.findViewById(R.id.llChangeFont);
        ImageView ivColorIndicator = dialogEditText.findViewById(R.id.ivColorIndicator);
        RecyclerView rvFontStyles = dialogEditText.findViewById(R.id.rvFontStyles);

        Button btnAdd = dialogEditText.findViewById(R.id.btnAdd);
        Button btnCancel = dialogEditText.findViewById(R.id.btnCancel);

        rvFontStyles.setLayoutManager(new LinearLayoutManager(EditorActivity.this, LinearLayoutManager.HORIZONTAL, false));
        rvFontStyles.setAdapter(new FontPreviewAdapter(this, fontList, this));
        textInput.setTypeface(font);
        // An empty text leaves the field blank so the layout's hint shows.
        if (!text.equals("")) {
            textInput.setText(text);
        }

        // Color code 0 opens in white and leaves the field's colors as laid out. Any other value,
        // white (-1) included, is used as is, so 0xFFFF0000 gives red text.
        if (colorCode == 0) {
            textColor = Color.WHITE;
        } else {
            textColor = colorCode;
            textInput.setTextColor(textColor);
            textInput.setHintTextColor(getResources().getColor(R.color.colorGray400));
        }

        // The color button's listener also receives the color chosen in the picker, updating
        // textColor, the field's text color and the indicator swatch together.
        llChangeColor.setOnClickListener(new EditorDialogCallback() {
            @Override
            public void onColorChosen(int color) {
                textColor = color;
                textInput.setTextColor(color);
                ivColorIndicator.setBackgroundColor(color);
            }

            @Override
            public void onClick(View v) {
                // The font list is hidden before the picker opens so the two do not show at once.
                rvFontStyles.setVisibility(View.GONE);
                ColorPickerDialogBuilder builder = new ColorPickerDialogBuilder(EditorActivity.this);
                builder.builder.P.mTitle = "Choose color";
                // Black text opens the picker on white
                int startColor = textColor == Color.BLACK ? Color.WHITE : textColor;
                builder.initialColor[0] = startColor;
                // The picker uses the flower wheel with density 12; the ok button is wrapped in
                // the builder's PositiveButtonListener, which hands the chosen color on to
                // okListener.
                builder.colorPickerView.setRenderer(ColorWheelRendererBuilder.getRenderer(ColorPickerView.WHEEL_TYPE.FLOWER));
                builder.colorPickerView.setDensity(12);
                builder.colorPickerView.listeners.add(new EditorDialogStub(this));
                EditorDialogHolder okListener = new EditorDialogHolder(this);
                builder.builder.P.mPositiveButtonText = "ok";
                builder.builder.P.mPositiveButtonListener = new ColorPickerDialogBuilder.PositiveButtonListener(builder, okListener);
                builder.builder.P.mNegativeButtonText = "cancel";
                builder.builder.P.mNegativeButtonListener = new DismissOnlyListener(this);

                // Build the picker dialog
                Context context = builder.builder.P.mContext;
                ColorPickerView pickerView = builder.colorPickerView;
                Integer[] initialColors = builder.initialColor;
                // The start index selects which initial color the wheel opens on.
                int selectedIndex = builder.getStartOffset(initialColors);
                pickerView.initialColors = initialColors;
                pickerView.colorSelection = selectedIndex;
                Integer selectedColor = initialColors[selectedIndex];
                // A null initial color falls back to opaque white.
                pickerView.setColor((selectedColor == null ? Integer.valueOf(Color.WHITE) : selectedColor).intValue(), true);
                pickerView.setShowBorder(builder.isBorderEnabled);
                // Each optional part, lightness slider, alpha slider, hex field and preview row,
                // is added to pickerContainer only when the builder's matching flag is on, and
                // each starts from the same start color.
                if (builder.isLightnessSliderEnabled) {
                    LinearLayout.LayoutParams sliderParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                            ColorPickerDialogBuilder.getDimensionAsPx(context, com.flask.colorpicker.R.dimen.default_slider_height));
                    (builder.lightnessSlider = new LightnessSlider(context)).setLayoutParams(sliderParams);
                    builder.pickerContainer.addView(builder.lightnessSlider);
                    pickerView.setLightnessSlider(builder.lightnessSlider);
                    builder.lightnessSlider.setColor(builder.getStartColor(builder.initialColor));
                    builder.lightnessSlider.setShowBorder(builder.isBorderEnabled);
                }
                if (builder.isAlphaSliderEnabled) {
                    LinearLayout.LayoutParams sliderParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                            ColorPickerDialogBuilder.getDimensionAsPx(context, com.flask.colorpicker.R.dimen.default_slider_height));
                    (builder.alphaSlider = new AlphaSlider(context)).setLayoutParams(sliderParams);
                    builder.pickerContainer.addView(builder.alphaSlider);
                    pickerView.setAlphaSlider(builder.alphaSlider);
                    builder.alphaSlider.setColor(builder.getStartColor(builder.initialColor));
                    builder.alphaSlider.setShowBorder(builder.isBorderEnabled);
                }
                if (builder.isColorEditEnabled) {
                    LinearLayout.LayoutParams editParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    (builder.colorEdit = (EditText) View.inflate(context, com.flask.colorpicker.R.layout.color_edit, null))
                            .setFilters(new InputFilter[]{new InputFilter.AllCaps()});
                    builder.colorEdit.setSingleLine();
                    builder.colorEdit.setVisibility(View.GONE);
                    // With alpha the hex field allows 9 characters, a # and eight hex digits;
                    // without it 7, a # and six.
                    int maxLength = builder.isAlphaSliderEnabled ? 9 : 7;
                    builder.colorEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
                    builder.pickerContainer.addView(builder.colorEdit, editParams);
                    builder.colorEdit.setText(com.flask.colorpicker.Utils.getHexString(builder.getStartColor(builder.initialColor), builder.isAlphaSliderEnabled));
                    pickerView.setColorEdit(builder.colorEdit);
                }
                if (builder.isPreviewEnabled) {
                    (builder.colorPreview = (LinearLayout) View.inflate(context, com.flask.colorpicker.R.layout.color_preview, null)).setVisibility(View.GONE);
                    builder.pickerContainer.addView(builder.colorPreview);
                    if (builder.initialColor.length != 0) {
                        // Preview swatches stop at the first null entry or at the builder.pickerCount limit,
                        // whichever comes first.
                        for (int index = 0; index < builder.initialColor.length && index < builder.pickerCount && builder.initialColor[index] != null; index++) {
                            LinearLayout colorLayout = (LinearLayout) View.inflate(context, com.flask.colorpicker.R.layout.color_selector, null);
                            ((ImageView) colorLayout.findViewById(com.flask.colorpicker.R.id.image_preview))
                                    .setImageDrawable(new ColorDrawable(builder.initialColor[index].intValue()));
                            builder.colorPreview.addView(colorLayout);
                        }
                    } else {
                        ((ImageView) View.inflate(context, com.flask.colorpicker.R.layout.color_selector, null))
                                .setImageDrawable(new ColorDrawable(Color.WHITE));
                    }
                    builder.colorPreview.setVisibility(View.VISIBLE);
                    LinearLayout previewLayout = builder.colorPreview;
                    // A null start offset falls back to swatch 0, which is then marked; each
                    // swatch stores its index as a tag and selects its color in the picker when
                    // clicked.
                    Integer selected = builder.getStartOffset(builder.initialColor);
                    if (previewLayout != null) {
                        pickerView.colorPreview = previewLayout;
                        if (selected == null) {
                            selected = 0;
                        }
                        int childCount = previewLayout.getChildCount();
                        if (childCount != 0 && previewLayout.getVisibility() == View.VISIBLE) {
                            for (int index = 0; index < childCount; index++) {
                                View child = previewLayout.getChildAt(index);
                                if (child instanceof LinearLayout) {
                                    LinearLayout childLayout = (LinearLayout) child;
                                    if (index == selected.intValue()) {
                                        // The selected swatch's row is painted white to mark it.
                                        childLayout.setBackgroundColor(Color.WHITE);
                                    }
                                    ImageView preview = childLayout.findViewById(com.flask.colorpicker.R.id.image_preview);
                                    preview.setClickable(true);
                                    preview.setTag(Integer.valueOf(index));
                                    preview.setOnClickListener(new ColorPreviewClickListener(pickerView));
                                }
                            }
                        }
                    }
                }
                builder.builder.create().show();
            }
        });
        // Toggles the font list inside the dialog and records its state in fontTypeListVisible.
        llChangeFont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rvFontStyles.getVisibility() == View.VISIBLE) {
                    fontTypeListVisible = false;
                    rvFontStyles.setVisibility(View.GONE);
                } else {
                    fontTypeListVisible = true;
                    rvFontStyles.setVisibility(View.VISIBLE);
                }
            }
        });
        // Adding text stores the field's typeface and textColor into the shared textStyle and
        // hands it to the editor. Editing builds a fresh style with the color and typeface,
        // applies it to the overlay's text view and relays out its root view.
        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textStyle.values.put(TextStyle.FONT_FAMILY, textInput.getTypeface());
                textStyle.withTextColor(textColor);
                if (rootView == null) {
                    photoEditor.addText(textInput.getText().toString(), textStyle);
                } else {
                    Typeface typeface = textInput.getTypeface();
                    String newText = textInput.getText().toString();
                    int color = textColor;
                    TextStyleBuilder editStyle = new TextStyleBuilder();
                    editStyle.values.put(TextStyle.COLOR, color);
                    if (typeface != null) {
                        editStyle.values.put(TextStyle.FONT_FAMILY, typeface);
                    }
                    TextView textView = rootView.findViewById(ja.burhanrashid52.photoeditor.R.id.tvPhotoEditorText);
                    // The view is updated only while PhotoEditor.addedViews still contains it and the new text is not
                    // empty; otherwise the edit is dropped without notice.
                    if (textView != null && PhotoEditor.addedViews.contains(rootView) && !TextUtils.isEmpty(newText)) {
                        textView.setText(newText);
                        editStyle.applyStyle(textView);
                        photoEditor.parentView.updateViewLayout(rootView, rootView.getLayoutParams());
                        int index = PhotoEditor.addedViews.indexOf(rootView);
                        if (index > -1) {
                            PhotoEditor.addedViews.set(index, rootView);
                        }
                    }
                }

                // dialog was assigned before the dialog was shown, so it always refers to this
                // dialog when a button is pressed.
                dialog.dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Sets the custom view through the same params fields setView(View) fills: the inflated
        // view, no layout resource and no custom spacing.
        AlertController.AlertParams params = builder.P;
        params.mView = dialogEditText;
        params.mViewLayoutResId = 0;
        params.mViewSpacingSpecified = false;
        dialog = builder.create();
        dialog.show();
    }

    /**
     * Called by the preview list with an asset path; textInput must already exist, which the open
     * text dialog ensures.
     */
    @Override
    public void onFontSelected(String fontItem) {
        Typeface fontNew = Typeface.createFromAsset(getAssets(), fontItem);
        textInput.setTypeface(fontNew);
    }

    /**
     * Images go to a PhotoEditorImages folder under AppUtils.dataDirectory, created with any
     * missing parents on first use.
     */
    public File getSaveDirectory() {
        File newDir = new File(AppUtils.dataDirectory + File.separator + "PhotoEditorImages");
        if (!newDir.exists()) {
            newDir.mkdirs();
        }
        return newDir;
    }

    /**
     * Names the output "PhotoEditor_" plus a yyyyMMdd_HHmmss timestamp and ".png", and reapplies
     * the committed background first. Any non-empty forShare runs SaveImageTask; an empty one
     * saves in place and reloads the result as the new committed picture.
     */
    @SuppressLint({"MissingPermission", "SimpleDateFormat", "ResourceType"})
    public final void saveImage(String forShare) {
        try {
            date = new Date(System.currentTimeMillis());
            dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
            timeStamp = dateFormat.format(date);

            final File file = new File(getSaveDirectory(), "PhotoEditor_" + timeStamp + ".png");
            editableImgBg.setBackgroundResource(AppUtils.firstCounter);
            if (!forShare.equals("")) {
                new SaveImageTask(forShare, file).execute();
            } else {
                AppUtils.showProgress(this, "Saving image...");
                // The editor writes the picture with its overlays to the file using saveSettings
                // while a progress dialog shows; both outcomes dismiss it.
                photoEditor.saveAsFile(file.getAbsolutePath(), saveSettings, new PhotoEditor.OnSaveListener() {
                    @Override
                    public void onSuccess(String imagePath) {
                        // The saved picture, texts drawn in, becomes the picture to edit.
                        sourceBitmap = BitmapFactory.decodeFile(imagePath);
                        workingBitmap = sourceBitmap;
                        photoEditorView.getSource().setImageBitmap(sourceBitmap);
                        // The texts are now part of the pixels, so the overlay views are cleared
                        // to avoid drawing them twice.
                        photoEditor.clearAllViews();
                        AppUtils.dismissProgress();
                    }

                    @Override
                    public void onFailure(Exception exception) {
                        // On failure only the progress dialog closes; sourceBitmap and
                        // workingBitmap keep their previous pictures.
                        AppUtils.dismissProgress();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.dismissProgress();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    public void hideAllSeekBars() {
        brightnessSeekBar.setVisibility(View.GONE);
        saturationSeekBar.setVisibility(View.GONE);
        contrastSeekBar.setVisibility(View.GONE);
        sharpenSeekBar.setVisibility(View.GONE);
        tintSeekBar.setVisibility(View.GONE);
        blurSeekBar.setVisibility(View.GONE);
    }

    /**
     * Saturation progress 0..100 becomes a factor of 0.0 to 1.0: 0 gives gray, 40 gives 0.4, 100
     * leaves colors as they are. Output is always ARGB_8888 drawn from sourceBitmap; with no
     * sourceBitmap nothing changes.
     */
    public final void applySaturation() {
        if (sourceBitmap != null) {
            float saturation = saturationSeekBar.getProgress() / 100f;
            Bitmap bwBitmap = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bwBitmap);
            Paint paint = new Paint();
            ColorMatrix saturationMatrix = new ColorMatrix();
            saturationMatrix.setSaturation(saturation);
            ColorMatrixColorFilter cf = new ColorMatrixColorFilter(saturationMatrix);
            paint.setColorFilter(cf);
            c.drawBitmap(sourceBitmap, 0, 0, paint);
            workingBitmap = bwBitmap;
            photoEditorView.getSource().setImageBitmap(workingBitmap);
        }
    }

    /**
     * Returns to the adjustments panel and shows sourceBitmap, dropping any uncommitted preview.
     * "close" skips the slide-in animation.
     */
    @SuppressLint("ResourceType")
    public void showMainToolbar(String from) {
        currentTool = "Adjustments";
        currentToolText.setText("Adjustments");
        photoEditorView.setVisibility(View.VISIBLE);
        workingBitmap = sourceBitmap;
        photoEditorView.getSource().setImageBitmap(sourceBitmap);

        editableImgBg.setVisibility(View.VISIBLE);
        editableImgBg.setBackgroundResource(AppUtils.firstCounter);

        // The crop view and every other tool panel are hidden so only the adjustments panel and
        // the editor remain.
        cropImageView.setVisibility(View.GONE);
        if (!from.equalsIgnoreCase("close")) {
            adjustmentsLayout.startAnimation(slideAnimation);
        }
        adjustmentsLayout.setVisibility(View.VISIBLE);
        cropRatioLayout.setVisibility(View.GONE);
        fontsLayout.setVisibility(View.GONE);
        bgMainLayout.setVisibility(View.GONE);
        bgLayout.setVisibility(View.GONE);
        flipRotateLayout.setVisibility(View.GONE);
    }

    /**
     * Runs for user drags and for setProgress calls alike, since the from-user flag is ignored.
     * Brightness progress is the offset itself, so 30 adds 30 to each channel; contrast 150 gives
     * a factor of 1.5 with an offset of 1, turning 100 into 151. Bars not listed just show the
     * current workingBitmap again.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
        Bitmap modifiedBitmap = null;
        switch (seekBar.getId()) {
            case R.id.seekbar_brightness:
                float brightness = progress;
                workingBitmap = adjustBrightnessContrast(sourceBitmap, 1, brightness);
                break;
            case R.id.seekbar_saturation:
                applySaturation();
                break;
            case R.id.seekbar_contrast:
                float contrast = progress / 100f;
                contrastValue = contrast;
                modifiedBitmap = adjustBrightnessContrast(sourceBitmap, contrast, 1);
                workingBitmap = modifiedBitmap;
                break;
        }
        photoEditorView.getSource().setImageBitmap(workingBitmap);
    }

    /**
     * The slower effects run only when a finger lifts off the tint, blur or sharpen bar, each
     * built from sourceBitmap, so successive drags replace the preview rather than stacking; the
     * result is then shown.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        Bitmap modifiedBitmap = null;
        switch (seekBar.getId()) {
            case R.id.seekbar_tint:
                modifiedBitmap = sourceBitmap;
                // Tint rotates hue in YIQ space by the progress in degrees, using sine and cosine
                // scaled by 256 for integer math: at 90 degrees sin is 256 and cos 0, so i1
                // becomes q0 and q1 becomes -i0.
                int tintDegree = seekBar.getProgress();
                int w = modifiedBitmap.getWidth();
                int h = modifiedBitmap.getHeight();
                int dst[] = new int[w * h];
                int stride = w;
                int x = 0, y = 0;

                modifiedBitmap.getPixels(dst, 0, stride, x, y, w, h);

                // Tone tineRadian.
                double tintRadian = tintDegree * Math.PI / 180;

                int sinTimes256 = (int) (Math.sin(tintRadian) * 256);
                int cosTimes256 = (int) (Math.cos(tintRadian) * 256);

                for (y = 0; y < h; ++y) {
                    for (x = 0; x < w; ++x) {
                        int index = y * stride + x;

                        // Channels come out of the packed ARGB int; alpha is read nowhere and each
                        // result is written back fully opaque.
                        int r = (dst[index] >> 16) & 0xff;
                        int g = (dst[index] >> 8) & 0xff;
                        int b = dst[index] & 0xff;

                        // Transfer from RGB to YIQ.
                        int i0 = (70 * r - 59 * g - 11 * b) / 100;
                        int g0 = (41 * g - 30 * r - 11 * b) / 100;
                        int q0 = (89 * b - 30 * r - 59 * g) / 100;
                        int y0 = (30 * r + 59 * g + 11 * b) / 100;

                        // Rotate the hue angle for YIQ.
                        int i1 = (cosTimes256 * i0 + sinTimes256 * q0) / 256;
                        int q1 = (q0 * cosTimes256 - i0 * sinTimes256) / 256;

                        // Tranfer back from YIQ to RGB.
                        int r0 = i1 + y0;
                        int g1 = (-51 * i1 - 19 * q1) / 100 + y0;
                        int b0 = y0 + q1;

                        // Keep them in range [0, 255].
                        r0 = r0 < 0 ? 0 : r0;
                        r0 = r0 > 255 ? 255 : r0;
                        g1 = g1 < 0 ? 0 : g1;
                        g1 = g1 > 255 ? 255 : g1;
                        b0 = b0 < 0 ? 0 : b0;
                        b0 = b0 > 255 ? 255 : b0;

                        dst[index] = 0xff000000 | (r0 << 16) | (g1 << 8) | b0;
                    }
                }
                // The tinted pixels go into a new bitmap with the source's size and config,
                // leaving sourceBitmap untouched.
                Bitmap newBitmap = Bitmap.createBitmap(w, h, sourceBitmap.getConfig());
                newBitmap.setPixels(dst, 0, stride, 0, 0, w, h);

                workingBitmap = newBitmap;
                break;
            case R.id.seekbar_blur:
                // The blur works on a mutable ARGB_8888 copy so RenderScript can read it as four
                // 8-bit channels.
                modifiedBitmap = sourceBitmap.copy(Bitmap.Config.ARGB_8888, true);
                Context context = getApplicationContext();
                // Progress 1 to 24 is used as the radius; 0 and anything from 25 up give 25, the
                // largest radius ScriptIntrinsicBlur accepts. So 10 gives 10, 0 gives 25 and 30
                // gives 25.
                float radius = 25f;
                if (seekBar.getProgress() < 25 && seekBar.getProgress() > 0) {
                    radius = seekBar.getProgress();
                }
                // A failed copy leaves workingBitmap null, which is then shown.
                if (null == modifiedBitmap) {
                    workingBitmap = modifiedBitmap;
                    break;
                }
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(modifiedBitmap, Math.round(modifiedBitmap.getWidth()), Math.round(modifiedBitmap.getHeight()), false);
                Bitmap resultBitmap = Bitmap.createBitmap(scaledBitmap);

                // A RenderScript context and its allocations are created for each blur and
                // destroyed right after the result is copied back.
                RenderScript rs = RenderScript.create(context);
                ScriptIntrinsicBlur intrinsicBlur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
                Allocation allocationInput = Allocation.createFromBitmap(rs, scaledBitmap);
                Allocation allocationOutput = Allocation.createFromBitmap(rs, resultBitmap);
                intrinsicBlur.setRadius(radius);
                intrinsicBlur.setInput(allocationInput);
                intrinsicBlur.forEach(allocationOutput);
                allocationOutput.copyTo(resultBitmap);
                allocationInput.destroy();
                allocationOutput.destroy();
                intrinsicBlur.destroy();
                rs.destroy();

                workingBitmap = resultBitmap;
                break;
            case R.id.seekbar_sharpen:
                modifiedBitmap = sourceBitmap;
                int sharpenRadius = seekBar.getProgress();
                // Load the OpenCV native libraries
                Log.d("OpenCV/StaticHelper", "Trying to get library list");
                String libraryList;
                try {
                    System.loadLibrary("opencv_info");
                    libraryList = StaticHelper.getLibraryList();
                } catch (UnsatisfiedLinkError e) {
                    Log.e("OpenCV/StaticHelper", "OpenCV error: Cannot load info library for OpenCV");
                    libraryList = "";
                }
                Log.d("OpenCV/StaticHelper", "Library list: \"" + libraryList + "\"");
                Log.d("OpenCV/StaticHelper", "First attempt to load libs");
                Log.d("OpenCV/StaticHelper", "Trying to init OpenCV libs");
                boolean librariesLoaded;
                if (libraryList != null && libraryList.length() != 0) {
                    Log.d("OpenCV/StaticHelper", "Trying to load libs by dependency list");
                    StringTokenizer tokenizer = new StringTokenizer(libraryList, ";");
                    librariesLoaded = true;
                    while (tokenizer.hasMoreTokens()) {
                        // One failed library makes librariesLoaded false, but the remaining
                        // entries are still attempted.
                        librariesLoaded &= StaticHelper.loadLibrary(tokenizer.nextToken());
                    }
                } else {
                    librariesLoaded = StaticHelper.loadLibrary("opencv_java3");
                }
                if (librariesLoaded) {
                    Log.d("OpenCV/StaticHelper", "First attempt to load libs is OK");
                    String lineSeparator = System.getProperty("line.separator");
                    String[] buildLines = Core.getBuildInformation_0().split(lineSeparator);
                    for (String line : buildLines) {
                        Log.i("OpenCV/StaticHelper", line);
                    }
                } else {
                    Log.d("OpenCV/StaticHelper", "First attempt to load libs fails");
                }
                // Unsharp mask: weighted difference of the image and its Gaussian blur
                Mat sourceMat = new Mat(modifiedBitmap.getHeight(), modifiedBitmap.getWidth(), CvType.CV_8UC4);
                Bitmap sourceCopy = modifiedBitmap.copy(Bitmap.Config.ARGB_8888, true);
                if (sourceCopy == null) {
                    throw new IllegalArgumentException("bmp == null");
                }
                Utils.nBitmapToMat2(sourceCopy, sourceMat.nativeObj, false);
                Mat sharpenedMat = new Mat(sourceMat.rows(), sourceMat.cols(), Mat.n_type(sourceMat.nativeObj));
                Imgproc.GaussianBlur_2(sourceMat.nativeObj, sharpenedMat.nativeObj, 0.0, 0.0, sharpenRadius);
                // Unsharp mask per channel: 3.5*src - 2.5*blur. Where src and blur agree, a value
                // of 100 stays 100*(3.5-2.5) = 100, alpha included. Where they differ, at edges,
                // the difference is amplified. On 8-bit data the results saturate to 0..255.
                Core.addWeighted_1(sourceMat.nativeObj, 3.5, sharpenedMat.nativeObj, -2.5, 0.0, sharpenedMat.nativeObj);
                Bitmap sharpenedBitmap = Bitmap.createBitmap(sharpenedMat.cols(), sharpenedMat.rows(), Bitmap.Config.ARGB_8888);
                if (sharpenedBitmap == null) {
                    throw new IllegalArgumentException("bmp == null");
                }
                // The sharpened Mat is copied into a new ARGB_8888 bitmap, which becomes the
                // preview.
                Utils.nMatToBitmap2(sharpenedMat.nativeObj, sharpenedBitmap, false);
                workingBitmap = sharpenedBitmap;
                break;
        }
        photoEditorView.getSource().setImageBitmap(workingBitmap);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keys must match those read in onCreate before the crop view is loaded.
        outState.putParcelable("FrameRect", cropImageView.getActualCropRect());
        outState.putParcelable("SourceUri", cropImageView.getSourceUri());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch that reaches the activity feeds the pinch detector and counts as consumed.
        scaleDetector.onTouchEvent(event);
        return true;
    }

    /**
     * Rotates about the origin with filtering; createBitmap fits the output to the rotated bounds,
     * so 90 degrees on 400x300 gives 300x400.
     */
    public final Bitmap rotateBitmap(Bitmap bitmap, float degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return rotatedBitmap;
    }

    /**
     * Lets code holding only the activity reference start a save with the given marker.
     */
    public static void requestSave(EditorActivity editorActivity, String forShare) {
        editorActivity.saveImage(forShare);
    }

    /**
     * Type of the text dialog's color click listener; the picker's ok hands it the chosen color.
     */
    public interface EditorDialogCallback extends View.OnClickListener {
        void onColorChosen(int color);
    }

    /**
     * Crop view load callback that ignores every error.
     */
    public static class LoadListener implements LoadCallback {
        public final EditorActivity editor;

        public LoadListener(EditorActivity editor) {
            this.editor = editor;
        }

        @Override
        public void onError(Throwable throwable) {
        }
    }

    /**
     * Crop callback that only logs the error's message.
     */
    public static class CropListener implements CropCallback {
        public final EditorActivity editor;

        public CropListener(EditorActivity editor) {
            this.editor = editor;
        }

        @Override
        public void onError(Throwable throwable) {
            Log.e("TAG-CROP CALLBACK ERROR", throwable.getMessage());
        }
    }

    /**
     * Save callback that closes the progress dialog, shows a toast and logs the error.
     */
    public static class SaveListener implements SaveCallback {
        public final EditorActivity editor;

        public SaveListener(EditorActivity editor) {
            this.editor = editor;
        }

        @Override
        public void onError(Throwable throwable) {
            AppUtils.dismissProgress();
            Toast.makeText(editor, "Something wrong with saving image.", Toast.LENGTH_SHORT).show();
            Log.e("Tag", throwable.getMessage());
        }
    }

    public class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

        @Override
        public boolean onScale(ScaleGestureDetector scaleGestureDetector) {
            // Scale steps multiply into the running factor, then clamp: 8 times 1.5 gives 12,
            // stored as 10.
            scaleFactor *= scaleGestureDetector.getScaleFactor();
            // Don't let the object get too small or too large.
            scaleFactor = Math.max(0.1f, Math.min(scaleFactor, 10.0f));
            photoEditorView.setScaleX(scaleFactor);
            photoEditorView.setScaleY(scaleFactor);
            return true;
        }
    }

    @SuppressLint("StaticFieldLeak")
    public class SaveImageTask extends AsyncTask<Void, Void, String> {
        public final EditorActivity activity = EditorActivity.this;
        public String forShare;
        public File outputFile;

        public SaveImageTask(String forShare, File outputFile) {
            this.forShare = forShare;
            this.outputFile = outputFile;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            runOnUiThread(new SaveMessageRunnable(this));
        }

        @SuppressLint({"WrongThread", "SimpleDateFormat"})
        @Override
        public String doInBackground(Void... voids) {
            // The background step only queues SaveBitmapRunnable on the UI thread; it sits in the
            // main queue ahead of onPostExecute, so it runs before the share runnable.
            runOnUiThread(new SaveBitmapRunnable(this));
            // Concatenating with "" returns the output file's path string, which onPostExecute
            // receives.
            return outputFile + "";
        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            // onPostExecute already runs on the UI thread, so the share runnable executes at once.
            runOnUiThread(new ShareAfterSaveRunnable(this, result));
        }
    }
}
