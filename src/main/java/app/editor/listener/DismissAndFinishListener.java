/*
 * Dialog button handler for the editor that dismisses the dialog and then finishes EditorActivity,
 * with no save step, whichever button index arrives.
 */
package app.editor.listener;

import android.content.DialogInterface;

import com.bramerel.collagemaker.photoeditorpro.activity.EditorActivity;

public class DismissAndFinishListener implements DialogInterface.OnClickListener {
    public final EditorActivity activity;
    public DismissAndFinishListener(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        activity.finish();
    }
}
