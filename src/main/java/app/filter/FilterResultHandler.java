package app.filter;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

/**
 * Puts a saved bitmap into the editor view before forwarding it, so the wrapped listener always
 * runs after the view has already been updated.
 */
public class FilterResultHandler implements BitmapCallback {

    public final PhotoEditorView photoEditorView;
    public final BitmapCallback listener;

    public FilterResultHandler(PhotoEditorView photoEditorView,
                               BitmapCallback listener) {
        this.photoEditorView = photoEditorView;
        this.listener = listener;
    }

    @Override
    public void onBitmapSaved(Bitmap bitmap) {
        Log.e("PhotoEditorView","saveFilter: "+bitmap);
        photoEditorView.c.setImageBitmap(bitmap);
        // the filtered result is now shown in the image view, so hide the filter view
        photoEditorView.e.setVisibility(View.GONE);
        listener.onBitmapSaved(bitmap);
    }
}
