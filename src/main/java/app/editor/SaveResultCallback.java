package app.editor;

import app.editor.util.ResultListener;

/* Closes the progress dialog and reports the saved result, if the dialog is still showing */
public class SaveResultCallback implements ResultListener {
	public final SaveBitmapCallback saveTask;
	public SaveResultCallback(SaveBitmapCallback saveTask) {this.saveTask = saveTask;}
	@Override
	public void onResult(Object result) {
		String b = (String) result;
		// If the dialog is already closed, the result is not reported.
		if(saveTask.progressDialog.isShowing()) {
			saveTask.progressDialog.dismiss();
			saveTask.editor.editorListener.onImageSaved(b);
		}
	}
}
