package app.editor.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * The layer over the picture that holds the pen strokes (drawingView) and the added texts. setBounds
 * places it exactly over the picture's area, so what it draws maps onto the picture.
 */
public class EditLayerView extends FrameLayout {
	public final DrawingView drawingView;
	public int textColor = Color.WHITE;
	/** The newest text; a picked text colour applies to it. */
	public TextView lastText;

	public EditLayerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		drawingView = new DrawingView(context);
		addView(drawingView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	/** Places the layer over the rect (in the coordinates of the picture view, which lies at the same origin). */
	public void setBounds(RectF rect) {
		if (rect.isEmpty()) {
			return;
		}
		LayoutParams lp = (LayoutParams) getLayoutParams();
		lp.gravity = Gravity.TOP | Gravity.START;
		lp.width = Math.round(rect.width());
		lp.height = Math.round(rect.height());
		lp.leftMargin = Math.round(rect.left);
		lp.topMargin = Math.round(rect.top);
		setLayoutParams(lp);
	}

	/** Pen colour of the next strokes. */
	public void setColor(int color) {
		drawingView.color = color;
	}

	public void setTextColor(int color) {
		textColor = color;
		if (lastText != null) {
			lastText.setTextColor(color);
		}
	}

	public void setDrawingEnabled(boolean enabled) {
		drawingView.enabled = enabled;
	}

	/** Adds the text in the text colour at the layer's centre. */
	public void addText(CharSequence text) {
		TextView view = new TextView(getContext());
		view.setText(text);
		view.setTextColor(textColor);
		view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
		addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
		lastText = view;
	}

	/** The topmost text at the point (layer coordinates), or null. */
	public View textAt(float x, float y) {
		Rect hit = new Rect();
		for (int i = getChildCount() - 1; i >= 0; i--) {
			View child = getChildAt(i);
			child.getHitRect(hit);
			if (child != drawingView && hit.contains((int) x, (int) y)) {
				return child;
			}
		}
		return null;
	}

	/** Pen strokes: while enabled, a finger draws a stroke in the current colour. */
	public static class DrawingView extends View {
		public final ArrayList<Path> paths = new ArrayList<>();
		public final ArrayList<Paint> paints = new ArrayList<>();
		public int color = Color.RED;
		public boolean enabled;

		public DrawingView(Context context) {
			super(context);
		}

		@Override
		public boolean onTouchEvent(MotionEvent event) {
			if (!enabled) {
				return false;
			}
			float x = event.getX();
			float y = event.getY();
			if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
				Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
				paint.setColor(color);
				paint.setStyle(Paint.Style.STROKE);
				paint.setStrokeCap(Paint.Cap.ROUND);
				paint.setStrokeJoin(Paint.Join.ROUND);
				paint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics()));
				Path path = new Path();
				path.moveTo(x, y);
				paths.add(path);
				paints.add(paint);
			} else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !paths.isEmpty()) {
				paths.get(paths.size() - 1).lineTo(x, y);
			}
			invalidate();
			return true;
		}

		@Override
		protected void onDraw(Canvas canvas) {
			for (int i = 0; i < paths.size(); i++) {
				canvas.drawPath(paths.get(i), paints.get(i));
			}
		}
	}
}
