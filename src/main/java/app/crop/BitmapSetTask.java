/*
 * Runnable that RegionCropTask posts to the view's UI handler once a bitmap has been decoded; it
 * installs that bitmap as the crop view's image.
 */
package app.crop;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bramerel.collagemaker.photoeditorpro.activity.EditorActivity;
import com.bramerel.collagemaker.photoeditorpro.crop.CropImageView;

import app.crop.callback.LoadCallback;

public class BitmapSetTask implements Runnable {
    public final Bitmap bitmap;
    public final RegionCropTask task;

    public BitmapSetTask(RegionCropTask task, Bitmap bitmap) {
        this.task = task;
        this.bitmap = bitmap;
    }

    public void run() {
        CropImageView view = this.task.view;
        // Rotation is reset to initialAngle before the new drawable is set, so the fresh image
        // does not inherit the previous image's angle.
        view.angle = this.task.view.initialAngle;
        CropImageView.setImageDrawableInternal(this.task.view, new BitmapDrawable(this.task.view.getResources(), this.bitmap));
        LoadCallback callback = this.task.callback;
        if (callback != null) {
            EditorActivity.LoadListener listener = (EditorActivity.LoadListener) callback;
        }
    }
}
