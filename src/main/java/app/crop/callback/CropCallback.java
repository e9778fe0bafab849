package app.crop.callback;

/**
 * Callback of the crop view's cropping task.
 */
public interface CropCallback extends ErrorCallback {
}
