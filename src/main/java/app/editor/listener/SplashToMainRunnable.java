/*
 * Runnable that moves from the splash screen to MainActivity, with "from"="splash" in the intent.
 * It then finishes SplashActivity, so Back does not return to it.
 */
package app.editor.listener;

import android.content.Intent;

import com.bramerel.collagemaker.photoeditorpro.activity.MainActivity;
import com.bramerel.collagemaker.photoeditorpro.activity.SplashActivity;

public class SplashToMainRunnable implements Runnable {
    public final SplashActivity activity;
    public SplashToMainRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.startActivity(new Intent(this.activity, MainActivity.class).putExtra("from", "splash"));
        this.activity.finish();
    }
}
