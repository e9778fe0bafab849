/*
 * Displays a given bitmap in a CropImageView: rotation is reset to initialAngle first, then the
 * bitmap is wrapped in a BitmapDrawable and set through setImageDrawableInternal. Unlike
 * BitmapSetTask, it has no load callback.
 */
package app.crop;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bramerel.collagemaker.photoeditorpro.crop.CropImageView;

public class SetBitmapTask implements Runnable {
    public final Bitmap bitmap;
    public final CropImageView view;

    public SetBitmapTask(CropImageView view, Bitmap bitmap) {
        this.view = view;
        this.bitmap = bitmap;
    }

    public void run() {
        this.view.angle = this.view.initialAngle;
        CropImageView.setImageDrawableInternal(this.view, new BitmapDrawable(this.view.getResources(), this.bitmap));
    }
}
