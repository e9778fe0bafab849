/*
 * A single Robolectric test checks that the splash screen shows its title and waits a fixed time
 * on the paused main looper. After that delay it starts MainActivity with from set to "splash" and
 * finishes itself.
 */
package com.bramerel.collagemaker.photoeditorpro.activity;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.bramerel.collagemaker.photoeditorpro.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void showsTitleThenOpensMainAfterTwoSeconds() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = controller.get();
        assertEquals("Photo Editor", ((TextView) splash.findViewById(R.id.tvAppName)).getText().toString());

        // idleFor advances the looper clock and runs delayed tasks that are due by then. At 1900
        // ms nothing has started yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        assertFalse(splash.isFinishing());

        // Another 200 ms brings the total to 2100 ms. This places the launch delay above 1900 ms
        // and no later than 2100 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("splash", next.getStringExtra("from"));
        assertTrue(splash.isFinishing());
    }
}
