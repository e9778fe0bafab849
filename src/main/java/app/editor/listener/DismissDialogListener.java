/*
 * Dialog button handler that only closes its dialog. EditorActivity and its editing state stay as
 * they were, whichever button was pressed.
 */
package app.editor.listener;

import android.content.DialogInterface;

import com.bramerel.collagemaker.photoeditorpro.activity.EditorActivity;

public class DismissDialogListener implements DialogInterface.OnClickListener {
    public final EditorActivity activity;
    public DismissDialogListener(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
