package app.crop.callback;

/**
 * Callback of the crop view's saving task.
 */
public interface SaveCallback extends ErrorCallback {
}
