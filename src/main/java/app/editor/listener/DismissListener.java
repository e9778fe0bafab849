/*
 * Dialog button handler for EditorActivity dialogs whose only effect is to dismiss the dialog. The
 * button index is ignored and the editor stays open.
 */
package app.editor.listener;

import android.content.DialogInterface;

import com.bramerel.collagemaker.photoeditorpro.activity.EditorActivity;

public class DismissListener implements DialogInterface.OnClickListener {
    public final EditorActivity activity;
    public DismissListener(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
