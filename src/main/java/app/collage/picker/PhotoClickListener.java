/*
 * Turns a tap on an AlbumAdapter card into a template filter on the hosting PicCollageActivity.
 */
package app.collage.picker;

import android.view.View;

import com.bramerel.collagemaker.photoeditorpro.activity.PicCollageActivity;

public class PhotoClickListener implements View.OnClickListener {
    public final AlbumAdapter adapter;

    public PhotoClickListener(AlbumAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The tag is the zero-based card position, so card 0 asks for category 1. The cast below
        // throws ClassCastException unless the adapter's activity is a PicCollageActivity.
        int categoryId = (Integer) v.getTag() + 1;
        ((PicCollageActivity) adapter.activity).filterTemplates(categoryId);
    }
}
