package app.editor;

/* Updates the drawing bounds to the area of the shown bitmap */
public class BoundsUpdater implements Runnable {
	public final EditorFragment editor;
	public BoundsUpdater(EditorFragment editor) {this.editor = editor;}
	@Override
	public void run() {
		// Same work as PhotoPostLayout; run it after the image view is laid out.
		editor.photoEditorView.setBounds(editor.imageView.getBitmapRect());
	}
}
