/*
 * Shares the states list with whoever fills it. onDraw paints the ImageSticker entries in list
 * order, so later ones cover earlier ones. onTouchEvent searches the same list from the end, so a
 * press picks the one drawn on top. A drag needs ACTION_DOWN to pick active, and each ACTION_MOVE
 * then shifts it by the finger's step since the last event.
 */
package image.zoom;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * Transparent layer over the collage that draws its stickers in order and lets a finger drag the
 * topmost sticker under it; touches that miss every sticker go to the views below.
 */
public class StickerView extends View {

    public ArrayList<ZoomBaseState> states = new ArrayList<>();
    public ImageSticker active;
    public float lastX, lastY;

    public StickerView(Context context) {
        super(context);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        for (ZoomBaseState state : states) {
            if (state instanceof ImageSticker) {
                ((ImageSticker) state).draw(canvas);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                active = null;
                // Entries that are not enabled ImageStickers are skipped, and the loop stops at
                // the first hit.
                for (int i = states.size() - 1; i >= 0 && active == null; i--) {
                    ZoomBaseState state = states.get(i);
                    if (state instanceof ImageSticker && state.enabled && ((ImageSticker) state).contains(x, y)) {
                        active = (ImageSticker) state;
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (active != null) {
                    // Example: a move from (100, 100) to (110, 95) shifts the focus by 10 and -5,
                    // keeping scale and angle.
                    active.update(active.focusX + x - lastX, active.focusY + y - lastY, active.scaleX, active.scaleY, active.angle);
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean handled = active != null;
                active = null;
                return handled;
        }
        lastX = x;
        lastY = y;
        // Returning false on a missed ACTION_DOWN lets the views below take the gesture.
        return active != null;
    }
}
