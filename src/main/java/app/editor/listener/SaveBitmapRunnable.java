/*
 * Renders the editor's subImageLayout to a bitmap through its drawing cache and writes it as a PNG
 * to the task's outputFile, replacing any older file there.
 */
package app.editor.listener;

import android.graphics.Bitmap;
import android.view.View;

import com.bramerel.collagemaker.photoeditorpro.activity.EditorActivity;

import java.io.FileOutputStream;

public class SaveBitmapRunnable implements Runnable {
    public final EditorActivity.SaveImageTask task;
    public SaveBitmapRunnable(EditorActivity.SaveImageTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        EditorActivity activity = this.task.activity;
        // The drawing cache stays enabled after run(); ShareAfterSaveRunnable turns it off once
        // the save has finished.
        activity.subImageLayout.setDrawingCacheEnabled(true);
        activity.subImageLayout.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_AUTO);
        activity.subImageLayout.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(activity.subImageLayout.getDrawingCache());
        // The old file is removed first, so a failed write leaves no stale picture for
        // ShareAfterSaveRunnable to decode.
        if (this.task.outputFile.exists()) {
            this.task.outputFile.delete();
        }

        // The stream is closed on the failure path too; ShareAfterSaveRunnable then finds no
        // picture in the file and reports the failure.
        try (FileOutputStream out = new FileOutputStream(this.task.outputFile)) {
            // PNG is lossless, so compress ignores the quality value of 100.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
