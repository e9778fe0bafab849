/*
 * Runnable that shows a "Saving image..." progress indicator on the task's activity and calls
 * clearHelperBox on the shared static photoEditor. ShareAfterSaveRunnable later dismisses that
 * indicator.
 */
package app.editor.listener;

import com.bramerel.collagemaker.photoeditorpro.activity.EditorActivity;

import app.ads.AppUtils;

public class SaveMessageRunnable implements Runnable {
    public final EditorActivity.SaveImageTask task;
    public SaveMessageRunnable(EditorActivity.SaveImageTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        AppUtils.showProgress(this.task.activity, "Saving image...");
        EditorActivity.photoEditor.clearHelperBox();
    }
}
