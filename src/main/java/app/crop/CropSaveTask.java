/*
 * Writes a cropped bitmap to a target uri through CropImageView.saveImage, then posts
 * SaveResultTask to the UI handler. SaveImageTask submits this task to the view's executor after
 * creating the MediaStore entry.
 */
package app.crop;

import android.graphics.Bitmap;
import android.net.Uri;

import com.bramerel.collagemaker.photoeditorpro.crop.CropImageView;

import app.crop.callback.SaveCallback;

public class CropSaveTask implements Runnable {
    public final Bitmap bitmap;
    public final SaveCallback callback;
    public final Uri uri;
    public final CropImageView view;

    public CropSaveTask(CropImageView view, Bitmap bitmap, Uri uri, SaveCallback callback) {
        this.view = view;
        this.bitmap = bitmap;
        this.uri = uri;
        this.callback = callback;
    }

    public void run() {
        try {
            // isSaving stays true only while this runs and is reset even when saving throws. In
            // that case postError reports to the save callback and SaveResultTask is never posted.
            this.view.isSaving.set(true);
            CropImageView.saveImage(this.view, this.bitmap, this.uri);
            this.view.uiHandler.post(new SaveResultTask(this));
        } catch (Exception e) {
            CropImageView.postError(this.view, this.callback, e);
        } finally {
            this.view.isSaving.set(false);
        }
    }
}
