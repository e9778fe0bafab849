/*
 * Runnable that points a PicGallaryActivity's albumsAdapter at the activity's current albums list.
 */
package app.editor.listener;

import com.bramerel.collagemaker.photoeditorpro.activity.PicGallaryActivity;

import app.collage.picker.AlbumAdapter2;

public class PicGallaryRunnable implements Runnable {
    public final PicGallaryActivity activity;
    public PicGallaryRunnable(PicGallaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Hand the loaded albums to the adapter and refresh it
        AlbumAdapter2 adapter = this.activity.albumsAdapter;
        // The list is assigned by reference, so afterwards the adapter and the activity share one
        // list object.
        adapter.albums = this.activity.albums;
        adapter.mObservable.notifyChanged();
    }
}
