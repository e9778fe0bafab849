/*
 * Runs the received bitmap through the editor's createFinalBitmap and starts an ImageSaveTask
 * writing it to Utility's save path, whose SaveResultCallback later closes the dialog and reports.
 */
package app.editor;

import android.app.ProgressDialog;
import android.graphics.Bitmap;

import app.editor.task.ImageSaveTask;
import app.editor.util.ResultListener;

import com.droidninja.imageeditengine.utils.Utility;

/* Saves the finished bitmap in the background */
public class SaveBitmapCallback implements ResultListener {
	public final EditorFragment editor;
	/**
	 * Read through this callback by SaveResultCallback, which dismisses it.
	 */
	public final ProgressDialog progressDialog;
	public SaveBitmapCallback(EditorFragment editor, ProgressDialog progressDialog) {this.editor = editor; this.progressDialog = progressDialog;}
	@Override
	public void onResult(Object result) {
		Bitmap b = (Bitmap) result;
		// A null bitmap starts no save, and nothing here dismisses the dialog.
		if (b != null) {
			ImageSaveTask saveImage = new ImageSaveTask(editor.createFinalBitmap(b), Utility.getSaveFilePath(),
					new SaveResultCallback(this));
			saveImage.execute();
		}
	}
}
