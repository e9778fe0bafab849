/*
 * Hosts a photo picker. onCreate reads the requested count and mode from the launching intent,
 * shows an album list in the frame container, and binds the shared selectedImages list to a
 * horizontal strip adapter. Picks arrive through onPhotoPicked and removals through
 * onPhotoRemoved. Both edit selectedImages, refresh the adapter and rewrite the count label.
 * Tapping the done card returns the list with RESULT_OK, while back and close either pop a
 * fragment or finish.
 */
package com.bramerel.collagemaker.photoeditorpro.makeFrame;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.base.text.util.StringBuilderUtil;
import app.gallery.AlbumListFragment;
import app.gallery.PhotoGridFragment;
import c.g.a.a.f.gallery.SelectedPhotoAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.bramerel.collagemaker.photoeditorpro.R;

import java.util.ArrayList;

public class SelectPhotoActivity extends AppCompatActivity implements SelectedPhotoAdapter.PhotoRemoveListener, PhotoGridFragment.PhotoPickListener, View.OnClickListener {
    /**
     * Number of photos from the "imageCount" extra. It caps picks in both modes and is the
     * required count unless maxCountMode is set.
     */
    public int imageCount = 0;
    public String selectHint, needPhotoMessage;
    public ArrayList<String> selectedImages = new ArrayList<>();
    public SelectedPhotoAdapter adapter;
    public static CardView doneCard;
    public ImageView closeButton;
    public RecyclerView selectedImageRecycler;
    public TextView imageCountView;
    public static TextView titleView;
    public AppBarLayout appBar;
    /**
     * When true, imageCount is only an upper limit, so done also accepts fewer photos.
     */
    public boolean maxCountMode = false;

    @Override
    public void onPhotoPicked(String s) {
        // Picks stop once the list holds imageCount paths: with imageCount 3, a fourth pick only
        // shows needPhotoMessage. If the extra was absent the cap is 0, so every pick is refused.
        if (selectedImages.size() == imageCount) {
            Toast.makeText(this, needPhotoMessage, Toast.LENGTH_SHORT).show();
        } else {
            selectedImages.add(s);
            // notify the adapter's observers that the selection changed
            adapter.mObservable.notifyChanged();
            // The label is the hint followed by the count in brackets, e.g. hint + "(2)" after two
            // accepted picks.
            imageCountView.setText(selectHint + StringBuilderUtil.newBuilder("(").append(selectedImages.size()).append(")").toString());
        }
        // The app bar is shown even when the pick was refused.
        appBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPhotoRemoved(String s) {
        // ArrayList.remove drops only the first equal path, so a path present twice still leaves
        // one copy.
        selectedImages.remove(s);
        adapter.mObservable.notifyChanged();
        imageCountView.setText(selectHint + StringBuilderUtil.newBuilder("(").append(selectedImages.size()).append(")").toString());
        // The strip's app bar is hidden once the last photo is removed.
        if (selectedImages.size() > 0) {
            appBar.setVisibility(View.VISIBLE);
        } else {
            appBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getFragmentManager().findFragmentById(R.id.frame_container);
        // On the album list, back closes the activity. From any other fragment it pops one
        // back-stack entry and hides the done card.
        if (fragment != null && fragment instanceof AlbumListFragment) {
            finish();
        } else {
            getFragmentManager().popBackStack();
            doneCard.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.cvDone:
                // With imageCount 3 and two picked, normal mode shows the hint and stays open. In
                // maxCountMode any count, even zero, is returned.
                if (selectedImages.size() < imageCount && !maxCountMode) {
                    Toast.makeText(this, selectHint, Toast.LENGTH_SHORT).show();
                } else {
                    Intent resultIntent = new Intent();
                    // The ArrayList goes in as a Serializable extra under "selectedImages" for the
                    // caller's result handler.
                    resultIntent.putExtra("selectedImages", selectedImages);
                    setResult(RESULT_OK, resultIntent);
                    finish();
                }
                break;
            case R.id.img_close:
                // Close behaves exactly like the back key.
                onBackPressed();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_select_photo);

        appBar = findViewById(R.id.appBarLayout);
        titleView = findViewById(R.id.txt_title);
        titleView.setText("Select Photo");
        doneCard = findViewById(R.id.cvDone);
        doneCard.setOnClickListener(this);
        doneCard.setVisibility(View.GONE);
        closeButton = findViewById(R.id.img_close);
        closeButton.setOnClickListener(this);
        imageCount = getIntent().getIntExtra("imageCount", 0);
        maxCountMode = getIntent().getBooleanExtra("isMaxImageCount", false);
        selectedImageRecycler = findViewById(R.id.selectedImageRecyclerView);
        imageCountView = findViewById(R.id.imageCountView);
        if (!maxCountMode) {
            // The hint is formatted with imageCount only when that count is required.
            selectHint = String.format(getString(R.string.please_select_photo), imageCount);
        } else {
            selectHint = getString(R.string.please_select_photo_without_counting);
        }
        imageCountView.setText(selectHint + "(0)");
        needPhotoMessage = String.format(getString(R.string.you_need_photo), imageCount);
        selectedImageRecycler.setHasFixedSize(true);
        selectedImageRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        adapter = new SelectedPhotoAdapter(selectedImages, this);
        selectedImageRecycler.setAdapter(adapter);
        // Uses the framework fragment manager, the same one onBackPressed queries, so
        // findFragmentById can see this album list.
        getFragmentManager().beginTransaction().replace(R.id.frame_container, new AlbumListFragment()).commit();
    }
}
