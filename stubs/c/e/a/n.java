// Stand-in for the colour picker library's sliders (outside library): only the members this app calls.
package c.e.a;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Horizontal sliders that set one part of the colour of the picker ({@link f_2}) they are
 * attached to: c_2 the lightness, b_2 the alpha.
 */
public final class n {
    private n() {
    }

    /** A bar shaded from the value 0 at the left to 1 at the right, with a handle at the current value. */
    public abstract static class Slider extends View {
        /** The picker told of moves; set when attached. */
        public f_2 picker;
        protected int color = Color.WHITE;
        protected float value = 1;
        private boolean border;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        Slider(Context context) {
            super(context);
        }

        /** Shows color: its value for this slider and the shades around it. */
        public void setColor(int color) {
            this.color = color;
            value = valueOf(color);
            invalidate();
        }

        public void setShowBorder(boolean border) {
            this.border = border;
            invalidate();
        }

        abstract float valueOf(int color);

        /** The colour at value v. */
        abstract int shade(float v);

        abstract void apply(float v);

        @Override
        protected void onDraw(Canvas canvas) {
            int w = getWidth(), h = getHeight();
            float pad = h / 2f, top = h * 0.3f, bottom = h * 0.7f, span = Math.max(1, w - 2 * pad);
            paint.setStyle(Paint.Style.FILL);
            for (int x = 0; x < span; x++) {
                paint.setColor(shade(x / span));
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
                    apply(value);
                }
                return true;
            }
            return false;
        }
    }

    /** Alpha slider: clear at the left, opaque at the right. */
    public static class b_2 extends Slider {
        public b_2(Context context) {
            super(context);
        }

        @Override
        float valueOf(int color) {
            return Color.alpha(color) / 255f;
        }

        @Override
        int shade(float v) {
            return (Math.round(v * 255) << 24) | (color & 0xFFFFFF);
        }

        @Override
        void apply(float v) {
            picker.setAlphaValue(v);
        }
    }

    /** Lightness slider: black at the left, the full colour at the right. */
    public static class c_2 extends Slider {
        public c_2(Context context) {
            super(context);
        }

        @Override
        float valueOf(int color) {
            float[] hsv = new float[3];
            Color.colorToHSV(color, hsv);
            return hsv[2];
        }

        @Override
        int shade(float v) {
            float[] hsv = new float[3];
            Color.colorToHSV(color, hsv);
            hsv[2] = v;
            return Color.HSVToColor(hsv);
        }

        @Override
        void apply(float v) {
            picker.setLightness(v);
        }
    }
}
