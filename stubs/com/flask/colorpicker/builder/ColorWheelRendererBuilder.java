// Stand-in for the colour picker library's renderer factory (outside library): only the members this app calls.
package com.flask.colorpicker.builder;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.renderer.ColorWheelRenderer;

/**
 * Makes the wheel renderer for a wheel type.
 */
public class ColorWheelRendererBuilder {
    /** The colour picker's renderer for a wheel type. */
    public static ColorWheelRenderer getRenderer(ColorPickerView.WHEEL_TYPE type) {
        return new ColorWheelRenderer(type);
    }
}
