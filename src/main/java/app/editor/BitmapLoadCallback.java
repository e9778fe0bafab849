package app.editor;

import android.graphics.Bitmap;

import app.editor.util.ResultListener;

/* Shows a loaded bitmap in the editor's image view and then refreshes the drawing bounds */
public class BitmapLoadCallback implements ResultListener {
	public final EditorFragment editor;
	public BitmapLoadCallback(EditorFragment editor) {this.editor = editor;}
	@Override
	public void onResult(Object result) {
		Bitmap b = (Bitmap) result;
		// A null result leaves the current image unchanged.
		if (b != null) {
			editor.imageView.setImageBitmap(b);
			// Posted so the bounds are read after the new bitmap is laid out.
			editor.imageView.post(new PhotoPostLayout(editor));
		}
	}
}
