/*
 * Dialog button handler that closes the editor by finishing EditorActivity. Unlike
 * DismissAndFinishListener, it makes no dismiss call on the dialog.
 */
package app.editor.listener;

import android.content.DialogInterface;

import com.bramerel.collagemaker.photoeditorpro.activity.EditorActivity;

public class FinishEditorListener implements DialogInterface.OnClickListener {
    public final EditorActivity activity;
    public FinishEditorListener(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        activity.finish();
    }
}
