/*
 * Handles taps on PhotoAdapter cards, accepting at most one every three seconds across the whole
 * adapter. In "myWork" mode it opens ShareActivity with "path" and "from" extras, and in any other
 * mode it shows a ShareDialogBuilder with two options. The lock is set before any work and is
 * cleared by a ResetFlagRunnable posted through a Handler.
 */
package app.collage.picker;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import app.editor.ShareDialogBuilder;

import com.bramerel.collagemaker.photoeditorpro.activity.ShareActivity;

public class ShareClickListener implements View.OnClickListener {
    public final PhotoAdapter owner;

    public ShareClickListener(PhotoAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        try {
            // Taps while the lock is set are dropped, not queued.
            if (!owner.clickLocked) {
                // Set before the dialog or activity starts, so a quick second tap already sees the
                // lock.
                owner.clickLocked = true;
                int position = (Integer) v.getTag();
                if (!owner.mode.equals("myWork")) {
                    ShareDialogBuilder instaShare = new ShareDialogBuilder(owner.activity, owner.items.get(position).key);
                    instaShare.addOption(2);
                    instaShare.addOption(1);
                    instaShare.show();
                } else {
                    Intent intent = new Intent(owner.activity, ShareActivity.class);
                    intent.putExtra("path", owner.items.get(position).key);
                    intent.putExtra("from", "my_work");
                    owner.activity.startActivity(intent);
                }
                // Handler() binds to the looper of the calling thread, which for a click is the
                // main thread. Three seconds later the runnable clears the lock.
                new Handler().postDelayed(new ResetFlagRunnable(this), 3000L);
            }
        } catch (Exception e) {
            // Any exception here, including a non-Integer tag, is logged and the tap is dropped.
            e.printStackTrace();
        }
    }
}
