/*
 * Dialog button handler that dismisses the dialog it is attached to and does nothing else,
 * whichever button index arrives.
 */
package app.editor.listener;

import android.content.DialogInterface;

import com.bramerel.collagemaker.photoeditorpro.activity.EditorActivity;

public class DismissOnlyListener implements DialogInterface.OnClickListener {
    public DismissOnlyListener(EditorActivity.EditorDialogCallback callback) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
