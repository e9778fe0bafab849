// Stand-in for the colour picker library's wheel renderer (outside library): what ColorWheelRendererBuilder.getRenderer(WHEEL_TYPE) returns for ColorPickerView.setRenderer.
package com.flask.colorpicker.renderer;

import com.flask.colorpicker.ColorPickerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays out the dots of a colour wheel: ring 0 is the centre (white), the outer ring fully
 * saturated; hue goes round counter-clockwise from red at the right.
 */
public class ColorWheelRenderer {
    public final ColorPickerView.WHEEL_TYPE type;

    public ColorWheelRenderer(ColorPickerView.WHEEL_TYPE type) {
        this.type = type;
    }

    /** Dots of a wheel of radius around (cx, cy) with the given rings: each {x, y, hue, saturation, dot radius}. */
    public List<float[]> dots(float cx, float cy, float radius, int rings) {
        rings = Math.max(2, rings);
        float step = radius / (rings - 0.5f);
        List<float[]> dots = new ArrayList<>();
        for (int ring = 0; ring < rings; ring++) {
            float saturation = ring / (float) (rings - 1);
            float size = step / 2 * (0.35f + 0.6f * saturation);
            int count = ring == 0 ? 1 : (int) (2 * Math.PI * ring);
            for (int k = 0; k < count; k++) {
                double angle = 2 * Math.PI * k / count;
                dots.add(new float[]{(float) (cx + ring * step * Math.cos(angle)), (float) (cy - ring * step * Math.sin(angle)),
                        (float) Math.toDegrees(angle), saturation, size});
            }
        }
        return dots;
    }
}
