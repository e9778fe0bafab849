package app.editor.util;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touches on the picture's layer that the pen does not take: the bars move out of the way while the
 * finger is down, so the picture shows whole, and a text under the finger follows it.
 */
public class PhotoTouchListener implements View.OnTouchListener {
	public final View toolbarLayout;
	public final int toolbarHeight;
	public final EditLayerView layer;
	public final View overlayLayout;
	public final View overlayView;
	View dragged;
	float lastX;
	float lastY;

	/** The picture view lies under the layer; the layer's own coordinates are used. */
	public PhotoTouchListener(View toolbarLayout, int toolbarHeight, View imageView, EditLayerView layer,
			View overlayLayout, View overlayView) {
		this.toolbarLayout = toolbarLayout;
		this.toolbarHeight = toolbarHeight;
		this.layer = layer;
		this.overlayLayout = overlayLayout;
		this.overlayView = overlayView;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				dragged = layer.textAt(event.getX(), event.getY());
				showBars(false);
				break;
			case MotionEvent.ACTION_MOVE:
				if (dragged != null) {
					dragged.setTranslationX(dragged.getTranslationX() + event.getX() - lastX);
					dragged.setTranslationY(dragged.getTranslationY() + event.getY() - lastY);
				}
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				dragged = null;
				showBars(true);
				break;
			default:
		}
		lastX = event.getX();
		lastY = event.getY();
		return true;
	}

	void showBars(boolean show) {
		toolbarLayout.setTranslationY(show ? 0 : -toolbarHeight);
		overlayLayout.setAlpha(show ? 1f : 0f);
		overlayView.setAlpha(show ? 1f : 0f);
	}
}
