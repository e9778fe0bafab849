/*
 * Receives a finished filtered bitmap, logs it, shows it in the editor's source image view, hides
 * the filter view, then hands the bitmap on to the wrapped listener.
 */
package app.filter;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;

import ja.burhanrashid52.photoeditor.OnSaveBitmap;
import ja.burhanrashid52.photoeditor.PhotoEditorView;

public class FilterResultHandler implements OnSaveBitmap {

    public final PhotoEditorView photoEditorView;
    public final OnSaveBitmap listener;

    public FilterResultHandler(PhotoEditorView photoEditorView,
                               OnSaveBitmap listener) {
        this.photoEditorView = photoEditorView;
        this.listener = listener;
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        Log.e("PhotoEditorView","saveFilter: "+bitmap);
        photoEditorView.mImgSource.setImageBitmap(bitmap);
        // the filtered result is now shown in the image view, so hide the filter view
        photoEditorView.mImageFilterView.setVisibility(View.GONE);
        // Forwarding comes last, so the wrapped listener runs only after the view already shows
        // the new bitmap.
        listener.onBitmapReady(bitmap);
    }
}
