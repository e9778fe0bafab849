/*
 * Dialog button handler for ShareActivity dialogs that just dismisses the dialog, leaving the
 * share screen open and the image file in place.
 */
package app.editor.listener;

import android.content.DialogInterface;

import com.bramerel.collagemaker.photoeditorpro.activity.ShareActivity;

public class DismissShareListener implements DialogInterface.OnClickListener {
    public final ShareActivity activity;
    public DismissShareListener(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
