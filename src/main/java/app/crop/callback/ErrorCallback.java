package app.crop.callback;

/**
 * Told on the UI thread when a crop view task fails.
 */
public interface ErrorCallback {
    void onError(Throwable throwable);
}
