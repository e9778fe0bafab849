/*
 * Produces the cropped bitmap for a CropImageView and posts it to the UI handler wrapped in
 * SaveImageTask, which registers and saves the result. Failures go to postError with the crop
 * callback.
 */
package app.crop;

import android.graphics.Bitmap;
import android.net.Uri;

import com.bramerel.collagemaker.photoeditorpro.crop.CropImageView;

import app.crop.callback.CropCallback;

public class CropLoadTask implements Runnable {
    public final CropCallback callback;
    public final Uri uri;
    public final CropImageView view;

    public CropLoadTask(CropImageView view, Uri uri, CropCallback callback) {
        this.view = view;
        this.uri = uri;
        this.callback = callback;
    }

    public void run() {
        try {
            this.view.isCropping.set(true);
            Bitmap b;
            if (this.uri != null) {
                // A null uri keeps the view's current sourceUri, so the crop is taken from the
                // image already loaded.
                this.view.sourceUri = this.uri;
            }
            b = CropImageView.getCroppedBitmap(this.view);
            this.view.uiHandler.post(new SaveImageTask(this,b));

        } catch (Exception e) {
            CropImageView.postError(this.view, this.callback, e);
        } finally {
            // Reset in finally, so isCropping returns to false after both success and failure.
            this.view.isCropping.set(false);
        }
    }
}
