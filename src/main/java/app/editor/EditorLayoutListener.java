package app.editor;

import android.annotation.SuppressLint;

import app.editor.util.PhotoTouchListener;

/* Once laid out, stores the toolbar height and attaches the touch listener to the photo editor view */
public class EditorLayoutListener implements Runnable {
	public final EditorFragment editor;
	public EditorLayoutListener(EditorFragment editor) {this.editor = editor;}
	@SuppressLint("ClickableViewAccessibility")
	@Override
	public void run() {
		// Read after layout; the touch listener keeps this height as a fixed value, so later
		// toolbar size changes are not seen.
		editor.toolbarHeight = editor.toolbarLayout.getHeight();
		editor.photoEditorView.setOnTouchListener(new PhotoTouchListener(editor.toolbarLayout,editor.toolbarHeight,editor.imageView,
			editor.photoEditorView,editor.overlayLayout,editor.overlayView));
	}
}
