/*
 * Shows images saved by the app in a four-column grid and switches between two folders under
 * AppUtils.dataDirectory: PhotoEditorImages, which loads first, and PhotoEditorCollages. Both tab
 * rows go through onClick, which moves the underline view, makes sure the folder exists and passes
 * it to loadImages. loadImages rebuilds the shared items list and the adapter on each call, or
 * shows the error layout when the folder holds no images.
 */
package com.bramerel.collagemaker.photoeditorpro.activity;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.bramerel.collagemaker.photoeditorpro.R;
import app.collage.picker.PhotoAdapter;
import app.ads.AppUtils;
import app.collage.data.model.TemplateSlot;

import java.io.File;
import java.util.ArrayList;

public class MyWorkActivity extends AppCompatActivity implements OnClickListener {

    public RecyclerView recyclerView;
    public LinearLayout errorLayout;
    public TextView closeButton;
    public LinearLayout collagesLayout;
    public LinearLayout imagesLayout;

    public View collagesTab;
    public View imagesTab;
    /**
     * Folder of the most recently tapped tab; null until a tab is tapped, since onCreate loads its
     * first folder through a local variable.
     */
    public File currentFolder;

    public GridLayoutManager gridManager;
    public PhotoAdapter adapter;
    /**
     * Reused across loads: loadImages clears it first, so entries from the previous folder never
     * mix in.
     */
    public ArrayList<TemplateSlot> items;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_my_work);
        recyclerView = findViewById(R.id.rvMyWork);
        errorLayout = findViewById(R.id.llErrorMsg);
        closeButton = findViewById(R.id.tvClose);
        imagesLayout = findViewById(R.id.llImages);
        collagesLayout = findViewById(R.id.llCollages);
        collagesTab = findViewById(R.id.viewCollages);
        imagesTab = findViewById(R.id.viewImages);
        this.gridManager = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(gridManager);
        items = new ArrayList<>();
        File folder = new File(new StringBuilder(AppUtils.dataDirectory + File.separator + "PhotoEditorImages").toString());
        if (!folder.exists()) {
            folder.mkdirs();
        }
        loadImages(folder);
        closeButton.setOnClickListener(this);
        imagesLayout.setOnClickListener(this);
        collagesLayout.setOnClickListener(this);
    }

    public void loadImages(File parentFolder) {
        items.clear();
        // listFiles returns null when the path is not a readable directory and guarantees no
        // order, so the grid follows whatever order the file system gives.
        File[] files = parentFolder.listFiles();
        if (files != null && files.length > 0) {
            for (File file : files) {
                // The match is case-sensitive, so a file ending in .JPG is left out.
                if (file.getName().endsWith(".jpg") || file.getName().endsWith(".png") || file.getName().endsWith(".jpeg")) {
                    TemplateSlot item = new TemplateSlot();
                    file.getName();
                    // key holds the full path and value the size in bytes as a string; a 2048-byte
                    // file, for example, gets value "2048".
                    item.key = file.getAbsolutePath();
                    String.valueOf(file.lastModified());
                    item.value = String.valueOf(file.length());
                    items.add(item);
                }
            }
        }
        if (items.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            errorLayout.setVisibility(View.GONE);
            // A new adapter with mode "myWork" is built for each load, and this activity is passed
            // in as its click listener as well.
            adapter = new PhotoAdapter(this, items, this, "myWork");
            recyclerView.setAdapter(adapter);
        }
        else {
            recyclerView.setVisibility(View.GONE);
            errorLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvClose) {
            finish();
            return;
        }
        if (v.getId() == R.id.llImages) {
            imagesTab.setVisibility(View.VISIBLE);
            collagesTab.setVisibility(View.GONE);
            currentFolder = new File(new StringBuilder(AppUtils.dataDirectory + File.separator + "PhotoEditorImages").toString());
            if (!currentFolder.exists()) {
                currentFolder.mkdirs();
            }

        } else if (v.getId() == R.id.llCollages) {
            imagesTab.setVisibility(View.GONE);
            collagesTab.setVisibility(View.VISIBLE);
            currentFolder = new File(new StringBuilder(AppUtils.dataDirectory + File.separator + "PhotoEditorCollages").toString());
            if (!currentFolder.exists()) {
                currentFolder.mkdirs();
            }

        } else {
            // Clicks from any other view do nothing and skip the reload.
            return;
        }
        loadImages(currentFolder);
    }
}
