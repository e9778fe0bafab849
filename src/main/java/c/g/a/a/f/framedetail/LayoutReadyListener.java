/*
 * Waits for the frame view's first layout pass. It then derives the editor's scale factor from the
 * view's measured width and height, applies the editor's current layout, and unregisters itself so
 * this runs once.
 */
package c.g.a.a.f.framedetail;

import android.view.ViewTreeObserver;

import app.collage.util.ImageUtils;

public class LayoutReadyListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final FrameEditor editor;

    public LayoutReadyListener(FrameEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onGlobalLayout() {
        // The width and height are read here because a view's size is only known after layout.
        editor.scaleFactor = ImageUtils.calculateScaleFactor(editor.frameView.getWidth(), editor.frameView.getHeight());
        editor.applyLayout(editor.currentLayout);

        // Remove this listener
        editor.frameView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
