// Stand-in for the photo editor library's OnPhotoEditorListener (outside library): only the members this app calls.
package ja.burhanrashid52.photoeditor;

import android.graphics.Typeface;
import android.view.View;

/**
 * Told what happens to the views the editor {@link PhotoEditor} adds over the photo.
 */
public interface OnPhotoEditorListener {
    /** An added text was tapped: its root view, typeface, text and colour. */
    void onEditTextChangeListener(View rootView, Typeface font, String text, int colorCode);

    /** A view was added; numberOfAddedViews are now on the photo. */
    void onAddViewListener(ViewType viewType, int numberOfAddedViews);

    /** A view was taken off; numberOfAddedViews are left. */
    void onRemoveViewListener(ViewType viewType, int numberOfAddedViews);

    /** A finger went down on an added view. */
    void onStartViewChangeListener(ViewType viewType);

    /** The finger lifted from it. */
    void onStopViewChangeListener(ViewType viewType);
}
