/*
 * Loads a new source image into a CropImageView. It records the uri and crop frame on the view,
 * optionally loads a thumbnail first, decodes the full bitmap, and posts BitmapSetTask to the UI
 * handler to display it. Errors are reported through postError to the load callback, and isLoading
 * is cleared whatever the outcome.
 */
package app.crop;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.net.Uri;

import com.bramerel.collagemaker.photoeditorpro.crop.CropImageView;

import app.crop.callback.LoadCallback;

public class RegionCropTask implements Runnable {
    public final LoadCallback callback;
    public final RectF rect;
    public final boolean reload;
    public final Uri uri;
    public final CropImageView view;

    public RegionCropTask(CropImageView view, Uri uri, RectF rect, boolean reload, LoadCallback callback) {
        this.view = view;
        this.uri = uri;
        this.rect = rect;
        this.reload = reload;
        this.callback = callback;
    }

    public void run() {
        try {
            this.view.isLoading.set(true);
            this.view.sourceUri = this.uri;
            // sourceUri and frameRect are set before decoding, so they already hold the new values
            // even if decoding then fails.
            this.view.frameRect = this.rect;
            if (this.reload) {
                CropImageView.loadThumbnail(this.view, this.uri);
            }
            Bitmap b = CropImageView.decodeBitmap(this.view, this.uri);
            this.view.uiHandler.post(new BitmapSetTask(this, b));
        } catch (Exception e) {
            CropImageView.postError(this.view, this.callback, e);
        } finally {
            this.view.isLoading.set(false);
        }
    }
}
