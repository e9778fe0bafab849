/*
 * Finishes a crop save on the UI handler after CropSaveTask has written the bitmap. It dismisses
 * the progress indicator, shows a toast, reloads the saved image from its uri into the editor's
 * workingBitmap and sourceBitmap, and shows that uri in the crop view.
 */
package app.crop;

import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import app.ads.AppUtils;

import app.crop.callback.SaveCallback;

import com.bramerel.collagemaker.photoeditorpro.activity.EditorActivity;

public class SaveResultTask implements Runnable {
    public final CropSaveTask task;

    public SaveResultTask(CropSaveTask task) {
        this.task = task;
    }

    public void run() {
        CropSaveTask task = this.task;
        SaveCallback callback = task.callback;
        if (callback != null) {
            Uri uri = task.uri;
            EditorActivity.SaveListener listener = (EditorActivity.SaveListener) callback;
            AppUtils.dismissProgress();
            try {
                Toast.makeText(listener.editor, "Image cropped successfully", Toast.LENGTH_SHORT).show();
                // Both fields end up referring to the same decoded bitmap. Any failure while
                // decoding or setting the image is only logged.
                listener.editor.workingBitmap = MediaStore.Images.Media.getBitmap(listener.editor.getContentResolver(), uri);
                listener.editor.sourceBitmap = listener.editor.workingBitmap;
                listener.editor.cropImageView.setImageURI(uri);
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("TAG-CROP SAVE CALLBACK", e.getMessage());
            }
        }
    }
}
