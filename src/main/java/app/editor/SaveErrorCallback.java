package app.editor;

import android.app.ProgressDialog;

import app.editor.util.ResultListener;

/* Closes the progress dialog and reports the result, if the dialog is still showing */
public class SaveErrorCallback implements ResultListener {
	public final EditorFragment editor;
	public final
	ProgressDialog progressDialog;
	public SaveErrorCallback(EditorFragment editor, ProgressDialog progressDialog) {this.editor = editor; this.progressDialog = progressDialog;}
	@Override
	public void onResult(Object result) {
		String errorMessage = (String) result;
		// The error text goes through onImageSaved like a saved result, and only while the dialog
		// shows.
		if(progressDialog.isShowing()) {
			progressDialog.dismiss();
			editor.editorListener.onImageSaved(errorMessage);
		}
	}
}
