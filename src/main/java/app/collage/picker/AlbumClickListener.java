/*
 * Handles taps on an album cover card by reading the row position stored in the view's tag and
 * asking the hosting PicGallaryActivity to show that album.
 */
package app.collage.picker;

import android.view.View;

import com.bramerel.collagemaker.photoeditorpro.activity.PicGallaryActivity;

public class AlbumClickListener implements View.OnClickListener {

    public final AlbumAdapter2 adapter;

    public AlbumClickListener(AlbumAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        int position = ((Integer) v.getTag()).intValue();
        ((PicGallaryActivity) this.adapter.activity).showAlbum(position);
    }

}
