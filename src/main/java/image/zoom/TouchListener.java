/*
 * Callback contract through which a caller hands over a single MotionEvent.
 */
package image.zoom;

import android.view.MotionEvent;

public interface TouchListener {
    void onTouch(MotionEvent event);
}
