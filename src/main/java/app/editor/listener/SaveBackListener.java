/*
 * Dialog button handler that starts a save through the static EditorActivity.requestSave, tagged
 * "backSave", and then dismisses the dialog. It does not finish the editor.
 */
package app.editor.listener;

import android.content.DialogInterface;

import com.bramerel.collagemaker.photoeditorpro.activity.EditorActivity;

public class SaveBackListener implements DialogInterface.OnClickListener {
    public final EditorActivity activity;
    public SaveBackListener(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        EditorActivity.requestSave(activity, "backSave");
        dialogInterface.dismiss();
    }
}
