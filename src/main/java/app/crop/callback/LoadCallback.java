package app.crop.callback;

/**
 * Callback of the crop view's loading task.
 */
public interface LoadCallback extends ErrorCallback {
}
