/*
 * Lets the user pick a collage template and then the photos for it. onCreate loads every template
 * once into allTemplates and fills a horizontal strip with ten thumbnails. filterTemplates copies
 * into templates only those whose name contains "collage_N_" for the chosen image count N and
 * shows them in a four-column grid. Tapping a grid item stores its position in selectedIndex and
 * asks SelectPhotoActivity for that many photos under code 789. onActivityResult writes the
 * returned paths into the template's slots and opens FrameDetailActivity, and the count and index
 * survive recreation through onSaveInstanceState.
 */
package com.bramerel.collagemaker.photoeditorpro.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdSize;

import com.bramerel.collagemaker.photoeditorpro.R;
import app.collage.picker.AlbumAdapter;
import app.collage.picker.FrameAdapter;
import app.ads.AdManager;
import app.collage.photo.layout.PhotoItem;
import com.bramerel.collagemaker.photoeditorpro.collage.loader.TemplateLoader;
import com.bramerel.collagemaker.photoeditorpro.collage.template.Photo;
import com.bramerel.collagemaker.photoeditorpro.makeFrame.SelectPhotoActivity;
import com.bramerel.collagemaker.photoeditorpro.makeFrame.activity.FrameDetailActivity;

import java.util.ArrayList;

public class PicCollageActivity extends AppCompatActivity
        implements OnClickListener {

    /**
     * headerMode and marginsFixed are only restored and saved here, defaulting to 24 and true.
     */
    public int headerMode;
    public boolean marginsFixed;

    public TextView closeButton, albumsButton;
    public LinearLayout errorLayout, albumsLayout, bannerLayout;

    public AlbumAdapter layoutAdapter;
    public RecyclerView albumsView, collagesView;

    public FrameAdapter frameAdapter;

    public ArrayList<Integer> layoutIds;
    public ArrayList<Photo> templates, allTemplates;

    /**
     * True means the next tap on the album button shows the strip; each tap flips it together with
     * the arrow icon.
     */
    public Boolean albumsOpen = true;

    /**
     * Sent to FrameDetailActivity as "frameImage"; true on a fresh start, and restored as false
     * only if the saved bundle lacks the key.
     */
    public boolean useFrameImage = true;

    /**
     * Image count of the filter currently shown; 0 until filterTemplates runs.
     */
    public int templateImageCount = 0;
    /**
     * Position of the tapped template inside templates, not inside allTemplates.
     */
    public int selectedIndex = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_pic_collage);
        if (savedInstanceState != null) {
            this.headerMode = savedInstanceState.getInt("key_header_mode", 24);
            this.marginsFixed = savedInstanceState.getBoolean("key_margins_fixed", true);
            this.useFrameImage = savedInstanceState.getBoolean("frameImage", false);
            this.templateImageCount = savedInstanceState.getInt("mImageInTemplateCount");
            this.selectedIndex = savedInstanceState.getInt("mSelectedTemplateIndex");
        } else {
            this.headerMode = 24;
            this.marginsFixed = true;
        }

        bannerLayout = findViewById(R.id.llAdaptiveBanner);
        Display mDisplay = getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        mDisplay.getMetrics(metrics);
        // Adaptive banners take a width in dp, so the pixel width is divided by density; 1080 px
        // at density 3.0, for example, gives 360.
        int mAdSize = (int) (metrics.widthPixels / metrics.density);
        AdManager.addBannerAd(bannerLayout, AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, mAdSize));
        errorLayout = findViewById(R.id.llErrorMsg);
        closeButton = findViewById(R.id.tvClose);
        albumsButton = findViewById(R.id.tvOpenAlbums);
        collagesView = findViewById(R.id.rvCollages);
        albumsView = findViewById(R.id.rvCollageAlbums);
        albumsLayout = findViewById(R.id.llCollageAlbums);

        templates = new ArrayList<>();
        allTemplates = new ArrayList<>();


        GridLayoutManager manager = new GridLayoutManager(this, 4);
        collagesView.setLayoutManager(manager);
        LinearLayoutManager albumsManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        albumsView.setLayoutManager(albumsManager);

        layoutIds = new ArrayList<>();

        // The ten thumbnails are added in the order of the number in their names, 1 to 10.
        layoutIds.add(R.drawable.collage_1_0);
        layoutIds.add(R.drawable.collage_2_0);
        layoutIds.add(R.drawable.collage_3_0);
        layoutIds.add(R.drawable.collage_4_0);
        layoutIds.add(R.drawable.collage_5_0);
        layoutIds.add(R.drawable.collage_6_0);
        layoutIds.add(R.drawable.collage_7_0);
        layoutIds.add(R.drawable.collage_8_0);
        layoutIds.add(R.drawable.collage_9_0);
        layoutIds.add(R.drawable.collage_10_0);

        layoutAdapter = new AlbumAdapter(this, layoutIds);
        albumsView.setAdapter(layoutAdapter);
        allTemplates.clear();

        // Templates are loaded only here; filterTemplates copies from allTemplates, so changing
        // the filter does not reload them.
        ArrayList<Photo> list = TemplateLoader.loadTemplates(this);
        allTemplates.addAll(list);
        // The ten layout ids are added just above, so the grid is shown and the first filter is
        // for one-image layouts, or after recreation the count that was shown.
        if (this.layoutIds.size() > 0) {

            albumsButton.setOnClickListener(this);

            errorLayout.setVisibility(View.GONE);
            collagesView.setVisibility(View.VISIBLE);

            // Restoring the shown count also keeps the restored selectedIndex pointing into the
            // same filtered list it was taken from.
            filterTemplates(templateImageCount > 0 ? templateImageCount : 1);
        } else {
            collagesView.setVisibility(View.GONE);
            errorLayout.setVisibility(View.VISIBLE);

        }


        closeButton.setOnClickListener(this);
    }

    /**
     * Shows the templates for `layout` images and records that count in templateImageCount. The
     * match is a substring test on "collage_" + layout + "_", and the trailing underscore keeps
     * counts apart: for layout 1 the prefix is collage_1_, which a name such as collage_10_2 does
     * not contain. A new FrameAdapter is set only when something matched.
     */
    public void filterTemplates(int layout) {

        albumsButton.setText(layout + " image layout ");
        templateImageCount = layout;
        templates.clear();

        for (Photo photo : allTemplates) {
            String prefix = "collage_" + layout + "_";
            if (photo.name.contains(prefix)) {
                Log.e("TAG", photo.name + " ******* " + prefix);
                templates.add(photo);
            }
        }
        if (templates.size() > 0) {
            frameAdapter = new FrameAdapter(this, templates, this);
            collagesView.setAdapter(frameAdapter);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvClose) finish();

        else if (v.getId() == R.id.ivColumn2) {

            // The item's tag holds its position in the filtered templates list, so selectedIndex
            // is only valid for the filter currently shown, which templateImageCount keeps.
            selectedIndex = (int) v.getTag();
            Intent intent = new Intent(PicCollageActivity.this, SelectPhotoActivity.class);
            // The picker is asked for exactly as many photos as the chosen template has slots.
            intent.putExtra("imageCount", templates.get(selectedIndex).photoItems.size());
            startActivityForResult(intent, 789);
        } else if (v.getId() == R.id.tvOpenAlbums) {
            if (albumsOpen) {
                albumsOpen = false;
                albumsLayout.setVisibility(View.VISIBLE);
                albumsButton.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_down_arrow), null);
            } else {
                albumsOpen = true;
                albumsLayout.setVisibility(View.GONE);
                albumsButton.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_up_arrow), null);

            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 789 && resultCode == RESULT_OK) {
            try {
                // Paths are copied into the slots up to the smaller of the two counts; with 3
                // slots and 2 paths, for example, slots 0 and 1 get them and slot 2 keeps its
                // previous value.
                ArrayList<String> selectedImagePaths = data.getStringArrayListExtra("selectedImages");
                Photo selectedTemplate = templates.get(selectedIndex);
                int i = 0;
                for (int count = Math.min(selectedTemplate.photoItems.size(), selectedImagePaths.size()); i < count; i++) {
                    // This changes the Photo object shared by templates and allTemplates, so the
                    // paths stay on it if the same template is picked again.
                    selectedTemplate.photoItems.get(i).imagePath = selectedImagePaths.get(i);
                }
                Intent intent = new Intent(PicCollageActivity.this, FrameDetailActivity.class);
                intent.putExtra("imageInTemplateCount", selectedTemplate.photoItems.size());
                intent.putExtra("frameImage", useFrameImage);
                // With no count filter, the index sent is recomputed among the shown templates
                // that have the same slot count; otherwise selectedIndex is already a position in
                // the filtered list.
                if (templateImageCount == 0) {
                    ArrayList<Photo> innerFrames = new ArrayList<>();
                    for (Photo template : templates) {
                        if (template.photoItems.size() == selectedTemplate.photoItems.size()) {
                            innerFrames.add(template);
                        }
                    }

                    intent.putExtra("selectedTemplateIndex", innerFrames.indexOf(selectedTemplate));
                } else {
                    intent.putExtra("selectedTemplateIndex", selectedIndex);
                }
                ArrayList<String> list = new ArrayList<>();
                for (PhotoItem path : selectedTemplate.photoItems) {
                    // Unfilled slots are sent as empty strings, so imagePaths always has one entry
                    // per slot.
                    if (path.imagePath == null) {
                        path.imagePath = "";
                    }
                    list.add(path.imagePath);
                }
                intent.putExtra("imagePaths", list);
                startActivity(intent);
            } catch (Exception e) {
                // Any exception, such as a null data intent or a missing extra, ends in the toast
                // and nothing is opened.
                e.printStackTrace();
                Toast.makeText(PicCollageActivity.this, "Something went wrong, please select photos again.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Every key written here is read back in onCreate, so the key names must match there.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("key_header_mode", this.headerMode);
        outState.putBoolean("key_margins_fixed", this.marginsFixed);
        outState.putBoolean("frameImage", this.useFrameImage);
        outState.putInt("mImageInTemplateCount", this.templateImageCount);
        outState.putInt("mSelectedTemplateIndex", this.selectedIndex);
    }
}
