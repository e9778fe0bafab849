package app.editor;

/* Updates the drawing bounds to the area of the shown bitmap */
public class PhotoPostLayout implements Runnable {
	public final EditorFragment editor;
	public PhotoPostLayout(EditorFragment editor) {this.editor = editor;}
	@Override
	public void run() {
		// Run from a post so the image view has its laid-out size.
		editor.photoEditorView.setBounds(editor.imageView.getBitmapRect());
	}
}
