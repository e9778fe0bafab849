package app.editor.util;

import android.content.Context;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/** The image-edit screen's picture view; it tells where in it the picture is drawn. */
public class BitmapImageView extends ImageView {
	public BitmapImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** The picture's area in this view's coordinates; empty while there is no picture. */
	public RectF getBitmapRect() {
		RectF rect = new RectF();
		Drawable drawable = getDrawable();
		if (drawable != null) {
			rect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
			getImageMatrix().mapRect(rect);
			rect.offset(getPaddingLeft(), getPaddingTop());
		}
		return rect;
	}
}
