/*
 * Ends a save by decoding the file at path, turning off subImageLayout's drawing cache, hiding the
 * progress indicator and reporting the outcome in a toast. On success the decoded picture becomes
 * sourceBitmap and the editor's added views are cleared. When forShare is "Done", it also opens
 * ShareActivity with the path and "from"="editor".
 */
package app.editor.listener;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.Toast;

import com.bramerel.collagemaker.photoeditorpro.activity.EditorActivity;
import com.bramerel.collagemaker.photoeditorpro.activity.ShareActivity;

import app.ads.AppUtils;

public class ShareAfterSaveRunnable implements Runnable {
    public final EditorActivity.SaveImageTask task;
    public final String path;
    public ShareAfterSaveRunnable(EditorActivity.SaveImageTask task, String path) {
        this.task = task;
        this.path = path;
    }

    @Override
    public void run() {
        // Further edits start from the saved file. decodeFile returns null if the file cannot be
        // read: the save failed, and the editor keeps its picture and texts.
        Bitmap saved = BitmapFactory.decodeFile(this.path);
        Log.e("TAG--Save_Image", "onPostExecute: SavePath:==> " + this.path);
        this.task.activity.subImageLayout.setDrawingCacheEnabled(false);
        AppUtils.dismissProgress();
        // The cache and progress indicator are reset above, before this check, so they are reset
        // on both outcomes.
        if (saved == null) {
            Toast.makeText(this.task.activity, "Something wrong with saving image.", Toast.LENGTH_SHORT).show();
            return;
        }
        this.task.activity.sourceBitmap = saved;
        Toast.makeText(this.task.activity, "Image saved", Toast.LENGTH_SHORT).show();
        EditorActivity.photoEditor.clearAllViews();
        // forShare must not be null for this equals call; any value other than "Done" keeps the
        // user in the editor.
        if (this.task.forShare.equals("Done")) {
            this.task.activity.startActivity(new Intent(this.task.activity, ShareActivity.class).putExtra("path", this.path).putExtra("from", "editor"));
        }
    }
}
