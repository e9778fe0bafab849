/*
 * Builds a photo picker from the device's external image store. One query lists every image sorted
 * by bucket display name, and each new bucket id becomes a CollageTemplate in albums, while a
 * per-bucket query fills a TemplateSlot list stored in imagesByFolder under the image's parent
 * folder path. All of this runs inside onCreate between showing and dismissing the progress
 * dialog, so the lists are complete before showAlbum(0) binds the first folder to the four-column
 * grid. Tapping the album title toggles the horizontal album strip. onActivityResult forwards an
 * edited path for request code 52 to EditorActivity.
 */
package com.bramerel.collagemaker.photoeditorpro.activity;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdSize;

import app.collage.data.model.CollageTemplate;
import app.collage.data.model.TemplateSlot;
import app.collage.picker.AlbumAdapter2;
import app.collage.picker.PhotoAdapter;
import app.ads.AdManager;
import app.ads.AppUtils;
import app.editor.listener.PicGallaryRunnable;

import com.bramerel.collagemaker.photoeditorpro.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class PicGallaryActivity extends AppCompatActivity implements View.OnClickListener {

    public LinearLayout adaptiveBannerLayout;
    public LinearLayout errorMsgLayout, albumsLayout;
    public TextView closeText, albumTitle;
    public RecyclerView imagesRecycler, albumImagesRecycler;
    public PhotoAdapter imagesAdapter;
    public AlbumAdapter2 albumsAdapter;
    /**
     * Reassigned for every new bucket while scanning, so after onCreate it holds only the last
     * bucket's list; every list also stays reachable through imagesByFolder.
     */
    public ArrayList<TemplateSlot> currentImages;
    /**
     * Index i here matches index i of the local bucketIds list because both are appended together;
     * the duplicate-row branch relies on that to find an album by its bucket id.
     */
    public ArrayList<CollageTemplate> albums;
    /**
     * Keyed by parent folder path, not by bucket id; showAlbum finds a list through the album's
     * folderPath.
     */
    public HashMap<String, ArrayList<TemplateSlot>> imagesByFolder;
    /**
     * Sum, over all added buckets, of the row counts returned by each bucket's count query.
     */
    public int totalImages;
    /**
     * Starts true, so the first title tap expands the album strip.
     */
    public Boolean albumsCollapsed = true;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_pic_gallary);

        adaptiveBannerLayout = findViewById(R.id.llAdaptiveBanner);
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Converts pixels to dp for the adaptive banner; for example, 1080 px at density 2.75
        // gives 392.7, which the int cast truncates to 392.
        int adWidth = (int) (widthPixels / density);
        AdManager.addBannerAd(adaptiveBannerLayout, AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth));

        errorMsgLayout = findViewById(R.id.llErrorMsg);
        closeText = findViewById(R.id.tvClose);
        albumTitle = findViewById(R.id.tvOpenAlbums);
        imagesRecycler = findViewById(R.id.rvImages);
        albumImagesRecycler = findViewById(R.id.rvAlbumImages);
        albumsLayout = findViewById(R.id.llAlbums);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(PicGallaryActivity.this, 4);
        imagesRecycler.setLayoutManager(gridLayoutManager);
        LinearLayoutManager layoutManager = new LinearLayoutManager(PicGallaryActivity.this, LinearLayoutManager.HORIZONTAL, false);
        albumImagesRecycler.setLayoutManager(layoutManager);

        albums = new ArrayList<>();
        albumsAdapter = new AlbumAdapter2(PicGallaryActivity.this,albums, PicGallaryActivity.this);
        albumImagesRecycler.setAdapter(albumsAdapter);


        AppUtils.showProgress(PicGallaryActivity.this, "Please wait while loading...");
        totalImages = 0; // variable to hold total image count
        // array to hold the bucket id of all your folders (which ids are already added)
        ArrayList<String> bucketIds = new ArrayList<String>();
        // HashMap with ArrayList of TemplateSlots as value
        imagesByFolder = new HashMap<String, ArrayList<TemplateSlot>>();
        // columns to extract
        final String[] projection = new String[]{
                MediaStore.Images.Media.BUCKET_ID,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.WIDTH,
                MediaStore.Images.Media.HEIGHT,
                MediaStore.Images.Media.DATE_MODIFIED,
                MediaStore.Images.Media.SIZE,
                MediaStore.Images.Media.DATE_ADDED,
                MediaStore.Images.Media.MIME_TYPE,

        };
        // ordering of resulting Cursor by bucket name
        final String order = MediaStore.Images.Media.BUCKET_DISPLAY_NAME+" asc";
        // Runs synchronously on the main thread with no selection, so every external image row is
        // returned, grouped by ascending folder display name.
        final Cursor cursor = getContentResolver()
                .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, order);

        if (albums.size() > 0) {
            albums.clear();
        }

        // A null or empty cursor goes to the else branch, which hides the album strip and shows
        // the error message.
        if (cursor != null && cursor.getCount() > 0) {
            albumImagesRecycler.setVisibility(View.VISIBLE);
            errorMsgLayout.setVisibility(View.GONE);
/*while traversing over each file in Cursor, we get it's bucket id, check if its already added (or its bucket id exists in our
 bucketIds ArrayList), add it to our ArrayList and its images
 to HashMap with the folder path as key. If bucket id exists, just increment that album's count*/
            while (cursor.moveToNext()) {
                //bucket id identifies the parent folder
                CollageTemplate temp = new CollageTemplate();
                // The bucket id is stored in thumbnailPath, and bucketIds is matched against that
                // field, not against a path.
                temp.thumbnailPath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID));
                if (!bucketIds.contains(temp.thumbnailPath)){
                    String imageSize=cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.SIZE));
                    temp.description = imageSize;
                    // A row whose size is null or not positive is skipped without recording its
                    // bucket id, so a later row of the same bucket can still create the album; the
                    // skipped row adds to no count.
                    if(imageSize!=null && Double.parseDouble(imageSize) > 0){

                        temp.title = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
                        temp.folderPath = new File(cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA))).getParent();
                        long imageId = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media._ID));
                        String imageWidth = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.WIDTH));
                        String imageHeight = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.HEIGHT));
                        String imageDateModify = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED));
                        String imageDateAdded = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATE_ADDED));
                        String imageType = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.MIME_TYPE));


                        String buketId = temp.thumbnailPath;

                        // Counts every row in the bucket regardless of size, so height can exceed
                        // the number of slots kept; a bucket of 5 images with one zero-size file
                        // gives height 5 but 4 slots.
                        final Cursor cursorTotalImages = getContentResolver().query(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                new String[]{MediaStore.Images.Media.BUCKET_ID},
                                MediaStore.Images.Media.BUCKET_ID + "=?",
                                new String[]{buketId},
                                null);

                        if (cursorTotalImages != null) {
                            totalImages += cursorTotalImages.getCount();
                            temp.height = cursorTotalImages.getCount();
                            cursorTotalImages.close();
                        }


                        String bucket = buketId;
                        String folderPath = temp.folderPath;
                        currentImages = new ArrayList<TemplateSlot>();
                        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                        String columns[] = new String[]{
                                MediaStore.Images.Media._ID,
                                MediaStore.Images.Media.DATA,
                                MediaStore.Images.Media.TITLE,
                                MediaStore.Images.Media.WIDTH,
                                MediaStore.Images.Media.HEIGHT,
                                MediaStore.Images.Media.DATE_MODIFIED,
                                MediaStore.Images.Media.SIZE,
                                MediaStore.Images.Media.DATE_ADDED,
                                MediaStore.Images.Media.MIME_TYPE,
                        };
                        String where = MediaStore.Images.Media.BUCKET_ID + "=?";
                        String[] whereS = {"" + bucket};
                        // Fetches the bucket's images in the provider's default order; each row
                        // with a positive size becomes a TemplateSlot whose key is the file path
                        // and whose value is the size string.
                        Cursor albumCursor = getContentResolver().query(uri, columns, where, whereS, null);
                        if (albumCursor != null && albumCursor.getCount() >= 0) {
                            while (albumCursor.moveToNext()) {
                                TemplateSlot img = new TemplateSlot();
                                img.value=albumCursor.getString(albumCursor.getColumnIndex(MediaStore.Images.Media.SIZE));
                                if(img.value!=null && Double.parseDouble(img.value) > 0){
                                    String imageIdAlbum = albumCursor.getString(albumCursor.getColumnIndex(MediaStore.Images.Media._ID));
                                    img.key=albumCursor.getString(albumCursor.getColumnIndex(MediaStore.Images.Media.DATA));
                                    String imageTitle = albumCursor.getString(albumCursor.getColumnIndex(MediaStore.Images.Media.TITLE));
                                    String imageWidthAlbum = albumCursor.getString(albumCursor.getColumnIndex(MediaStore.Images.Media.WIDTH));
                                    String imageHeightAlbum = albumCursor.getString(albumCursor.getColumnIndex(MediaStore.Images.Media.HEIGHT));
                                    String imageDateModifyAlbum = albumCursor.getString(albumCursor.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED));
                                    String imageSizeAlbum = albumCursor.getString(albumCursor.getColumnIndex(MediaStore.Images.Media.SIZE));
                                    img.value=imageSizeAlbum;
                                    String imageDateAddedAlbum = albumCursor.getString(albumCursor.getColumnIndex(MediaStore.Images.Media.DATE_ADDED));
                                    String imageTypeAlbum = albumCursor.getString(albumCursor.getColumnIndex(MediaStore.Images.Media.MIME_TYPE));

                                    currentImages.add(img);
                                }

                            }
                            // If two buckets share a parent folder path, the later put replaces
                            // the earlier list.
                            imagesByFolder.put( folderPath, currentImages);
                            albumCursor.close();
                        }


                        // Every album receives a reference to the same shared map, not just its
                        // own folder's list.
                        temp.slotMap = imagesByFolder;

                        // Both appends happen together, which keeps albums and bucketIds
                        // index-aligned.
                        albums.add(temp);
                        bucketIds.add(temp.thumbnailPath);
                    }
                }else {
                    //album already extracted, just count it
                    CollageTemplate tempT = albums.get(bucketIds.indexOf(temp.thumbnailPath));
                    // Counts the bucket's remaining main-cursor rows; for a bucket of 3 rows whose
                    // first row is accepted, width grows by 2 from its starting value.
                    tempT.width++;
                }
                // Posted once for every cursor row, whether or not that row created an album.
                runOnUiThread(new PicGallaryRunnable(PicGallaryActivity.this));
            }
            cursor.close();
        }else {
            if (cursor != null) {
                cursor.close();
            }
            albumImagesRecycler.setVisibility(View.GONE);
            errorMsgLayout.setVisibility(View.VISIBLE);
        }
        // Dismissed only after the whole scan, including every per-bucket query.
        AppUtils.dismissProgress();
        // albums can be empty because there were no rows or because every row failed the size
        // check; either way, the title and grid are hidden and the error layout is shown.
        if(albums.size() > 0){
            albumTitle.setText(albums.get(0).title);
            showAlbum(0);
            albumTitle.setOnClickListener(this);
            albumTitle.setVisibility(View.VISIBLE);
            errorMsgLayout.setVisibility(View.GONE);
            imagesRecycler.setVisibility(View.VISIBLE);
        }else {
            albumTitle.setVisibility(View.GONE);
            imagesRecycler.setVisibility(View.GONE);
            errorMsgLayout.setVisibility(View.VISIBLE);
        }
        closeText.setOnClickListener(this);

    }

    /**
     * position must be a valid index into albums; the grid gets whatever list was last stored
     * under that album's folderPath.
     */
    public void showAlbum(int position){
        albumTitle.setText(albums.get(position).title);
        imagesAdapter = new PhotoAdapter(PicGallaryActivity.this,imagesByFolder.get(albums.get(position).folderPath), PicGallaryActivity.this,"");
        imagesRecycler.setAdapter(imagesAdapter);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 52 is the only request code handled. RESULT_OK with data opens EditorActivity on the
        // returned path and then finishes. RESULT_CANCELED just finishes. Any other result,
        // including RESULT_OK with null data, returns and leaves this screen open.
        if (requestCode == 52) {
            if(resultCode == RESULT_OK && data != null){
                String pathString = data.getStringExtra("EXTRA_EDITED_PATH");
                Intent intent = new Intent(PicGallaryActivity.this, EditorActivity.class);
                intent.putExtra("path",pathString);
                startActivity(intent);
            } else if (resultCode != RESULT_CANCELED) {
                return;
            }
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvOpenAlbums:
                // Expanding shows the strip with the down arrow; collapsing hides it and shows the
                // up arrow.
                if(albumsCollapsed){
                    albumsCollapsed = false;
                    albumsLayout.setVisibility(View.VISIBLE);
                    albumTitle.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.drawable.ic_down_arrow),null);
                }else {
                    albumsCollapsed = true;
                    albumsLayout.setVisibility(View.GONE);
                    albumTitle.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.drawable.ic_up_arrow),null);
                }
                break;
            case R.id.tvClose:
                finish();
                break;
        }
    }
}
