// Stand-in for the photo editor library's PhotoEditorView (outside library): only the members this app calls.
package ja.burhanrashid52.photoeditor;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * The photo, filling the view and fitted in its centre, with a filter view over it (hidden until
 * used); the editor ({@code app.filter.u}) adds its text views on top.
 */
public class PhotoEditorView extends RelativeLayout {
    /** The photo. */
    public final ImageView c;
    /** Shows a filtered photo over {@link #c}; hidden until used. */
    public final ImageView e;

    public PhotoEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        c = new ImageView(context);
        c.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(c, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        e = new ImageView(context);
        e.setScaleType(ImageView.ScaleType.FIT_CENTER);
        e.setVisibility(View.GONE);
        addView(e, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The image view that shows the photo. */
    public ImageView getSource() {
        return c;
    }
}
