/*
 * Saves the editor's collage off the UI thread behind a progress dialog, then opens the share
 * screen or reports the failure. onPreExecute shows the dialog. doInBackground calls saveCollage
 * and records the message of any exception or OutOfMemoryError instead of letting it escape.
 * onPostExecute dismisses the dialog and chooses the outcome, judging success by the static
 * FrameDetailActivity.savedImagePath rather than by the returned file.
 */
package c.g.a.a.f.framedetail;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.bramerel.collagemaker.photoeditorpro.R;
import com.bramerel.collagemaker.photoeditorpro.activity.ShareActivity;
import com.bramerel.collagemaker.photoeditorpro.makeFrame.activity.FrameDetailActivity;

import java.io.File;

public class SaveCollageTask extends AsyncTask<Void, Integer, File> {

    /**
     * Created in onPreExecute and dismissed in onPostExecute; both run on the UI thread.
     */
    public Dialog progressDialog;
    /**
     * Set only when saving throws; onPostExecute reads it to show a toast.
     */
    public String errorMessage;

    public final FrameEditor editor;

    public SaveCollageTask(FrameEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        progressDialog = ProgressDialog.show(editor, "", editor.getString(R.string.creating));
    }

    @Override
    public File doInBackground(Void... voids) {
        File file = null;
        try {
            file = editor.saveCollage();
        } catch (Exception | OutOfMemoryError e) {
            e.printStackTrace();
            errorMessage = e.getMessage();
        }
        return file;
    }

    @Override
    public void onPostExecute(File file) {
        super.onPostExecute(file);
        // Dismissal can throw if the activity's window is gone; the exception is caught so the
        // result is still handled.
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The share screen gets the saved path and the source tag "collage"; when there is no path
        // and no message, nothing is shown.
        if (FrameDetailActivity.savedImagePath != null) {
            Intent intent = new Intent(editor.getApplicationContext(), ShareActivity.class);
            intent.putExtra("from", "collage");
            intent.putExtra("path", FrameDetailActivity.savedImagePath);
            editor.startActivity(intent);
        } else if (errorMessage != null) {
            Log.e("TAG", errorMessage);
            Toast.makeText(editor, errorMessage, Toast.LENGTH_LONG).show();
        }
        Bundle bundle = new Bundle();
        if (editor.ratioSelected) {
            String[] strCameraPremiumModeParam = {"square", "fit", "golden"};
            if (editor.ratioMode < 3) {
                String str = strCameraPremiumModeParam[editor.ratioMode];
            }
        }
    }
}
