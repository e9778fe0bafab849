// Stand-in for the photo editor library's editor listener (outside library): only the members this app calls.
package app.filter;

import android.graphics.Typeface;
import android.view.View;

/**
 * Told what happens to the views the editor {@link u} adds over the photo.
 */
public interface m {
    /** An added text was tapped: its root view, typeface, text and colour. */
    void a(View rootView, Typeface font, String text, int colorCode);

    /** A view was added; numberOfAddedViews are now on the photo. */
    void a(j0 viewType, int numberOfAddedViews);

    /** A view was taken off; numberOfAddedViews are left. */
    void b(j0 viewType, int numberOfAddedViews);

    /** A finger went down on an added view. */
    void a(j0 viewType);

    /** The finger lifted from it. */
    void b(j0 viewType);
}
