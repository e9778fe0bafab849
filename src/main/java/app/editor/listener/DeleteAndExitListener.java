/*
 * Dialog button handler for the share screen. It deletes the image file at the activity's
 * imagePath if one exists, returns to MyWorkActivity, and closes both the dialog and the share
 * activity.
 */
package app.editor.listener;

import android.content.DialogInterface;
import android.content.Intent;

import com.bramerel.collagemaker.photoeditorpro.activity.MyWorkActivity;
import com.bramerel.collagemaker.photoeditorpro.activity.ShareActivity;

import java.io.File;

public class DeleteAndExitListener implements DialogInterface.OnClickListener {
    public final ShareActivity activity;
    public DeleteAndExitListener(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        File file = new File(this.activity.imagePath);
        if (file.exists()) {
            file.delete();
        }
        // FLAG_ACTIVITY_CLEAR_TOP reuses a MyWorkActivity already in the task and closes the
        // activities above it.
        this.activity.startActivity(new Intent(this.activity, MyWorkActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        dialogInterface.dismiss();
        this.activity.finish();
    }
}
