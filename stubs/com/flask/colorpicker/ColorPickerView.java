// Stand-in for the colour picker library's colour wheel view (outside library): only the members this app calls.
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.flask.colorpicker.renderer.ColorWheelRenderer;
import com.flask.colorpicker.slider.AlphaSlider;
import com.flask.colorpicker.slider.LightnessSlider;

import java.util.ArrayList;
import java.util.List;

/**
 * A square colour wheel of dots (hue round, saturation out); a tap picks the nearest dot. The
 * lightness comes from the attached slider; the picked colour, opaque, is {@link #getSelectedColor()}.
 * The app keeps the alpha slider, hex field and swatches off, so their setters do nothing.
 */
public class ColorPickerView extends View {
    /**
     * Look of the colour wheel: FLOWER has dots that grow from the centre outward.
     */
    public enum WHEEL_TYPE {
        FLOWER
    }

    /** Listeners the app registers; kept only (the app's entries have no method to call). */
    public final ArrayList<Object> listeners = new ArrayList<>();
    /** The initial colours, the index of the one selected and the preview row: set by the app, not read. */
    public Integer[] initialColors;
    public int colorSelection;
    public LinearLayout colorPreview;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ColorWheelRenderer renderer = new ColorWheelRenderer(WHEEL_TYPE.FLOWER);
    private int density = 10;
    private boolean border;
    private final float[] hsv = {0, 0, 1};
    private List<float[]> dots = new ArrayList<>();
    private LightnessSlider lightnessSlider;

    public ColorPickerView(Context context) {
        super(context);
    }

    public void setRenderer(ColorWheelRenderer renderer) {
        this.renderer = renderer;
        invalidate();
    }

    /** Number of rings of dots. */
    public void setDensity(int density) {
        this.density = density;
        invalidate();
    }

    public void setShowBorder(boolean border) {
        this.border = border;
        invalidate();
    }

    public void setLightnessSlider(LightnessSlider slider) {
        lightnessSlider = slider;
        slider.picker = this;
        slider.setColor(getSelectedColor());
    }

    public void setAlphaSlider(AlphaSlider slider) {
    }

    public void setColorEdit(EditText edit) {
    }

    /** Selects color (its hue, saturation and lightness); updateText is for the hex field, which is off. */
    public void setColor(int color, boolean updateText) {
        Color.colorToHSV(color, hsv);
        changed();
    }

    /** The picked colour. */
    public int getSelectedColor() {
        return Color.HSVToColor(hsv);
    }

    /** Sets the lightness, 0 (black) to 1. */
    public void setLightness(float value) {
        hsv[2] = value;
        changed();
    }

    private void changed() {
        if (lightnessSlider != null) {
            lightnessSlider.setColor(getSelectedColor());
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int size = MeasureSpec.getMode(widthSpec) == MeasureSpec.UNSPECIFIED
                ? Math.round(250 * getResources().getDisplayMetrics().density) : MeasureSpec.getSize(widthSpec);
        if (MeasureSpec.getMode(heightSpec) != MeasureSpec.UNSPECIFIED) {
            size = Math.min(size, MeasureSpec.getSize(heightSpec));
        }
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float c = getWidth() / 2f, radius = c * 0.95f;
        dots = renderer.dots(c, c, radius, density);
        paint.setStyle(Paint.Style.FILL);
        float[] dotHsv = {0, 0, hsv[2]};
        for (float[] dot : dots) {
            dotHsv[0] = dot[2];
            dotHsv[1] = dot[3];
            paint.setColor(Color.HSVToColor(dotHsv));
            canvas.drawCircle(dot[0], dot[1], dot[4], paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        if (border) {
            paint.setStrokeWidth(1);
            paint.setColor(Color.LTGRAY);
            canvas.drawCircle(c, c, radius, paint);
        }
        // Mark the picked hue and saturation.
        double angle = Math.toRadians(hsv[0]);
        float r = hsv[1] * (radius - radius / (Math.max(2, density) - 0.5f) / 2);
        float x = (float) (c + r * Math.cos(angle)), yy = (float) (c - r * Math.sin(angle));
        paint.setStrokeWidth(3);
        paint.setColor(Color.BLACK);
        canvas.drawCircle(x, yy, radius / 15, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(x, yy, radius / 15 - 3, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN || event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float c = getWidth() / 2f;
            if (dots.isEmpty()) {
                dots = renderer.dots(c, c, c * 0.95f, density);
            }
            float[] nearest = null;
            float best = Float.MAX_VALUE;
            for (float[] dot : dots) {
                float dx = dot[0] - event.getX(), dy = dot[1] - event.getY(), d = dx * dx + dy * dy;
                if (d < best) {
                    best = d;
                    nearest = dot;
                }
            }
            if (nearest != null) {
                hsv[0] = nearest[2];
                hsv[1] = nearest[3];
                changed();
            }
            return true;
        }
        return event.getActionMasked() == MotionEvent.ACTION_UP;
    }
}
