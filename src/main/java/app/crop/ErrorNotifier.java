/*
 * Bundles a Throwable with an ErrorCallback so the report can be queued and run later; running it
 * simply calls onError with the stored error.
 */
package app.crop;

import com.bramerel.collagemaker.photoeditorpro.crop.CropImageView;

import app.crop.callback.ErrorCallback;

public class ErrorNotifier implements Runnable {
    public final ErrorCallback callback;
    public final Throwable error;
    public final CropImageView view;

    public ErrorNotifier(CropImageView view, ErrorCallback callback, Throwable error) {
        this.view = view;
        this.callback = callback;
        this.error = error;
    }

    public void run() {
        this.callback.onError(this.error);
    }
}
