package app.editor.task;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.Log;

import app.ads.AppUtils;
import app.editor.util.ResultListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes a bitmap as PNG into the app's data folder (PhotoEditorEdits), under the file name of the
 * given path, in the background; hands the saved file's path, or null when it could not be written,
 * to the listener.
 */
public class ImageSaveTask extends AsyncTask<Void, Void, String> {
	public final Bitmap bitmap;
	public final String path;
	public final ResultListener listener;

	public ImageSaveTask(Bitmap bitmap, String path, ResultListener listener) {
		this.bitmap = bitmap;
		this.path = path;
		this.listener = listener;
	}

	@Override
	protected String doInBackground(Void... params) {
		File dir = new File(AppUtils.dataDirectory, "PhotoEditorEdits");
		dir.mkdirs();
		File file = new File(dir, new File(path).getName());
		try (FileOutputStream out = new FileOutputStream(file)) {
			return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out) ? file.getAbsolutePath() : null;
		} catch (IOException e) {
			Log.w("ImageSaveTask", "Cannot save " + file, e);
			return null;
		}
	}

	@Override
	protected void onPostExecute(String result) {
		listener.onResult(result);
	}
}
