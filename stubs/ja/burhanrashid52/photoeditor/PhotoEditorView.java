// Stand-in for the photo editor library's PhotoEditorView (outside library): only the members this app calls.
package ja.burhanrashid52.photoeditor;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * The photo, filling the view and fitted in its centre, with a filter view over it (hidden until
 * used); the editor ({@link PhotoEditor}) adds its text views on top.
 */
public class PhotoEditorView extends RelativeLayout {
    /** The photo. */
    public final ImageView mImgSource;
    /** Shows a filtered photo over {@link #mImgSource}; hidden until used. */
    public final ImageView mImageFilterView;

    public PhotoEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mImgSource = new ImageView(context);
        mImgSource.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(mImgSource, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mImageFilterView = new ImageView(context);
        mImageFilterView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        mImageFilterView.setVisibility(View.GONE);
        addView(mImageFilterView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The image view that shows the photo. */
    public ImageView getSource() {
        return mImgSource;
    }
}
