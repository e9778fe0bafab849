// Stand-in for the colour picker library's lightness slider (outside library): only the members this app calls.
package com.flask.colorpicker.slider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import com.flask.colorpicker.ColorPickerView;

/**
 * Horizontal slider that sets the lightness of the colour of the picker ({@link ColorPickerView})
 * it is attached to: a bar shaded from black at the left to the full colour at the right, with
 * a handle at the current lightness.
 */
public class LightnessSlider extends View {
    /** The picker told of moves; set when attached. */
    public ColorPickerView picker;
    private int color = Color.WHITE;
    private float value = 1;
    private boolean border;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LightnessSlider(Context context) {
        super(context);
    }

    /** Shows color: its lightness and the shades around it. */
    public void setColor(int color) {
        this.color = color;
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        value = hsv[2];
        invalidate();
    }

    public void setShowBorder(boolean border) {
        this.border = border;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        float pad = h / 2f, top = h * 0.3f, bottom = h * 0.7f, span = Math.max(1, w - 2 * pad);
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        paint.setStyle(Paint.Style.FILL);
        for (int x = 0; x < span; x++) {
            hsv[2] = x / span;
            paint.setColor(Color.HSVToColor(hsv));
            canvas.drawRect(pad + x, top, pad + x + 1, bottom, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        if (border) {
            paint.setStrokeWidth(1);
            paint.setColor(Color.LTGRAY);
            canvas.drawRect(pad, top, pad + span, bottom, paint);
        }
        paint.setStrokeWidth(3);
        paint.setColor(Color.BLACK);
        canvas.drawCircle(pad + value * span, h / 2f, h / 3f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float pad = getHeight() / 2f, span = Math.max(1, getWidth() - 2 * pad);
            value = Math.max(0, Math.min(1, (event.getX() - pad) / span));
            invalidate();
            if (picker != null) {
                picker.setLightness(value);
            }
            return true;
        }
        return false;
    }
}
