/*
 * Callback contract for reacting to a view's ZoomBaseState changing and to a reset.
 */
package image.zoom;

public interface StateListener {
    void onStateChanged(StickerView view, ZoomBaseState state);

    void onReset();
}
