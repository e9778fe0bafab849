package app.editor;

import android.graphics.Bitmap;

import app.editor.util.ResultListener;

/* Passes the finished bitmap to the editor listener */
public class EditorResultCallback implements ResultListener {
	public final EditorFragment editor;

	public EditorResultCallback(EditorFragment editor) {
		this.editor = editor;
	}
	@Override
	public void onResult(Object result) {
		Bitmap b = (Bitmap) result;
		// A null bitmap reports nothing to the listener.
		if (b != null) {
			// The listener gets the result of createFinalBitmap, not the bitmap passed in.
			editor.editorListener.onEditDone(editor.createFinalBitmap(b));
			// Keep the drawing layer on top
			editor.photoEditorView.drawingView.bringToFront();
		}
	}
}
