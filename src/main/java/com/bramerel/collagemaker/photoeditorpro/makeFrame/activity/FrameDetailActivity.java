/*
 * Runs the collage screen. onCreate keeps only the templates whose slot count matches the intent,
 * picks the current one, puts the passed paths into its slots and wires the template strip and
 * buttons. applyLayout rebuilds collageLayout from frameView's measured size and so cannot run
 * before frameView is laid out. onTemplateSelected carries the shown photos over in slot order
 * before rebuilding. saveCollage layers a white or picture background, the exported photos and the
 * scaled stickers into one PNG. currentLayout, collageLayout, selectedItem and backgroundBitmap
 * are state shared by these steps, and onDestroy releases the background.
 */
package com.bramerel.collagemaker.photoeditorpro.makeFrame.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AppUtils;
import app.collage.photo.layout.CollageItem;
import app.collage.photo.layout.CollageLayout;
import app.collage.photo.layout.PhotoItem;

import c.g.a.a.f.framedetail.FrameEditor;
import c.g.a.a.f.framedetail.LayoutReadyListener;
import c.g.a.a.f.framedetail.SaveCollageTask;
import c.g.a.a.f.gallery.TemplateAdapter;
import c.g.a.a.f.gallery.TemplateSelectListener;

import com.bramerel.collagemaker.photoeditorpro.R;
import com.bramerel.collagemaker.photoeditorpro.collage.loader.TemplateLoader;
import com.bramerel.collagemaker.photoeditorpro.collage.template.Photo;
import com.bramerel.collagemaker.photoeditorpro.makeFrame.SelectPhotoActivity;


import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * The collage editor: the chosen template filled with the chosen photos (extras
 * imageInTemplateCount, selectedTemplateIndex, imagePaths), a strip of the templates with as many
 * photos, a background picture, photos added on top as stickers, and saving under
 * AppUtils.dataDirectory/PhotoEditorCollages.
 */
public class FrameDetailActivity extends FrameEditor
        implements View.OnClickListener, CollageLayout.QuickActionListener, TemplateSelectListener {

    /** Path of the last collage saved; null until a save succeeds. */
    public static String savedImagePath;

    /**
     * Null until applyLayout first runs, and each call replaces it; onTemplateSelected ignores
     * taps while it is null.
     */
    public CollageLayout collageLayout;
    /**
     * The item whose "Change" started a picture pick; cleared by its deletion and by every
     * rebuild.
     */
    public CollageItem selectedItem;
    public Uri backgroundUri;
    /**
     * Owned by this screen: releaseBackground recycles it and clears both background fields
     * together.
     */
    public Bitmap backgroundBitmap;
    /**
     * Holds only templates with the intent's photo count; both the strip and selectedTemplateIndex
     * refer to this filtered list, not to file order.
     */
    public ArrayList<Photo> templates = new ArrayList<>();
    public TemplateAdapter templateAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_detail);
        frameView = findViewById(R.id.frameView);
        stickerView = findViewById(R.id.stickerView);

        // For example, count 3 and index 2 select the third three-photo template in the file.
        int count = getIntent().getIntExtra("imageInTemplateCount", 0);
        int index = getIntent().getIntExtra("selectedTemplateIndex", 0);
        ArrayList<String> paths = getIntent().getStringArrayListExtra("imagePaths");
        for (Photo template : TemplateLoader.loadTemplates(this)) {
            if (template.photoItems.size() == count) {
                templates.add(template);
            }
        }
        // Stops before any view wiring, since templates.get below would fail on an empty list.
        if (templates.isEmpty()) {
            finish();
            return;
        }
        // An index outside the filtered list falls back to the first template.
        currentLayout = templates.get(index >= 0 && index < templates.size() ? index : 0);
        currentLayout.selected = true;
        // Paths beyond the slot count are ignored, and slots without a path keep what the loader
        // gave them.
        for (int i = 0; paths != null && i < Math.min(paths.size(), count); i++) {
            currentLayout.photoItems.get(i).imagePath = paths.get(i);
        }

        RecyclerView templateView = findViewById(R.id.rvTemplates);
        templateView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        templateAdapter = new TemplateAdapter(templates, this);
        templateView.setAdapter(templateAdapter);
        findViewById(R.id.tvClose).setOnClickListener(this);
        findViewById(R.id.tvSave).setOnClickListener(this);
        findViewById(R.id.tvBackground).setOnClickListener(this);
        findViewById(R.id.tvAddPhotos).setOnClickListener(this);
        // frameView has no size yet during onCreate and applyLayout reads it, so no collage is
        // built here; a global-layout listener is registered instead.
        frameView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutReadyListener(this));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tvClose) {
            finish();
        } else if (id == R.id.tvSave) {
            new SaveCollageTask(this).execute();
        } else if (id == R.id.tvBackground) {
            // Request code 9950 picks one background picture, 9960 picks up to ten photos to add,
            // and 9980 (onItemClick) picks a replacement picture.
            startActivityForResult(new Intent(this, SelectPhotoActivity.class).putExtra("imageCount", 1), 9950);
        } else if (id == R.id.tvAddPhotos) {
            startActivityForResult(new Intent(this, SelectPhotoActivity.class)
                    .putExtra("imageCount", 10).putExtra("isMaxImageCount", true), 9960);
        }
    }

    /**
     * Builds a CollageLayout over the whole frameView, one CollageItem per slot, inset by 1% of
     * the shorter side so the background shows between photos.
     */
    @Override
    public void applyLayout(Photo layout) {
        currentLayout = layout;
        int width = frameView.getWidth();
        int height = frameView.getHeight();
        // With a 1080x1080 view the gap is 10.8 px: a slot spanning 0 to 0.5 gets left 11 and
        // right 529, and its neighbour starts at 551, leaving 22 px between photos and 11 px at
        // the edge.
        float gap = Math.min(width, height) * 0.01f;
        // Clears the old collage so that switching templates does not stack layouts.
        frameView.removeAllViews();
        collageLayout = new CollageLayout(this, layout.photoItems);
        collageLayout.width = width;
        collageLayout.height = height;
        // Carries the output scale into the layout for its export.
        collageLayout.scale = scaleFactor;
        collageLayout.setQuickActionClickListener(this);
        for (PhotoItem photoItem : layout.photoItems) {
            int left = Math.round(photoItem.bound.left * width + gap);
            int top = Math.round(photoItem.bound.top * height + gap);
            // The width is taken from the rounded right edge minus the rounded left edge, so
            // rounding cannot make neighbouring slots overlap.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    Math.round(photoItem.bound.right * width - gap) - left,
                    Math.round(photoItem.bound.bottom * height - gap) - top);
            params.leftMargin = left;
            params.topMargin = top;
            CollageItem item = new CollageItem(this, collageLayout, photoItem);
            collageLayout.addView(item, params);
            // Kept in slot order; onTemplateSelected relies on this order to carry photos across.
            collageLayout.items.add(item);
        }
        // Any earlier selection belonged to views that were just removed.
        selectedItem = null;
        frameView.addView(collageLayout, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Another template with as many photos: the photos move over in slot order.
     */
    @Override
    public void onTemplateSelected(Photo template) {
        // Tapping the current template does nothing, and nothing is copied before the first layout
        // exists.
        if (template == currentLayout || collageLayout == null) {
            return;
        }
        // Copies from the live items, which include pictures chosen through "Change", and stops at
        // the shorter of the two lists.
        for (int i = 0; i < template.photoItems.size() && i < collageLayout.items.size(); i++) {
            template.photoItems.get(i).imagePath = collageLayout.items.get(i).imagePath;
        }
        // The selected flags drive the strip's highlight, so the whole strip is redrawn.
        currentLayout.selected = false;
        template.selected = true;
        templateAdapter.notifyDataSetChanged();
        applyLayout(template);
    }

    /**
     * "Change" on a photo: pick a new picture for it (result handled by BaseImageActivity).
     */
    @Override
    public void onItemClick(CollageItem item) {
        selectedItem = item;
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 9980);
    }

    @Override
    public void onItemDelete(CollageItem item) {
        // Only drops the pending pick target; the collage itself is not changed here.
        if (selectedItem == item) {
            selectedItem = null;
        }
    }

    public void releaseBackground() {
        // White shows through until a new background is set; the isRecycled check avoids recycling
        // a bitmap twice.
        frameView.setBackgroundColor(Color.WHITE);
        if (backgroundBitmap != null && !backgroundBitmap.isRecycled()) {
            backgroundBitmap.recycle();
        }
        backgroundBitmap = null;
        backgroundUri = null;
    }

    /**
     * Background (picture or white), the photos, then the stickers, at the output scale, as
     * PhotoEditorCollage_<time>.png.
     */
    @Override
    public File saveCollage() throws Exception {
        // Cleared first so a failed save leaves null, not the previous file's path.
        savedImagePath = null;
        // The output takes the exported photo bitmap's size, which reflects the layout's scale.
        Bitmap photos = collageLayout.exportBitmap();
        Bitmap result = Bitmap.createBitmap(photos.getWidth(), photos.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.WHITE);
        // The background is stretched to the whole output, so its aspect ratio is not kept.
        if (backgroundBitmap != null && !backgroundBitmap.isRecycled()) {
            canvas.drawBitmap(backgroundBitmap, null, new Rect(0, 0, result.getWidth(), result.getHeight()), null);
        }
        // Photos go over the background, which shows in the gaps that applyLayout leaves.
        canvas.drawBitmap(photos, 0, 0, null);
        // Scaling comes after the photos so that only the stickers, drawn at view size, are
        // enlarged; at scale 2 a 500 px sticker view covers 1000 px.
        canvas.scale(collageLayout.scale, collageLayout.scale);
        stickerView.draw(canvas);

        File folder = new File(AppUtils.dataDirectory + File.separator + "PhotoEditorCollages");
        // A missing folder that cannot be created fails the whole save with an IOException.
        if (!folder.exists() && !folder.mkdirs()) {
            throw new java.io.IOException("Cannot create " + folder);
        }
        // The millisecond timestamp keeps each save from overwriting an earlier one.
        File file = new File(folder, "PhotoEditorCollage_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            result.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Set only after the stream closes without an exception.
        savedImagePath = file.getAbsolutePath();
        return file;
    }

    @Override
    public void onDestroy() {
        // releaseBackground touches frameView, so it is skipped when frameView was never found.
        if (frameView != null) {
            releaseBackground();
        }
        super.onDestroy();
    }
}
