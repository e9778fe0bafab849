// Stand-in for the colour picker library's renderer factory (outside library): only the members this app calls.
package com.flask.colorpicker.builder;

import c.e.a.WheelRenderer;
import c.e.a.e_2;

/**
 * Makes the wheel renderer for a wheel type.
 */
public class ColorWheelRendererBuilder {
    /** The colour picker's renderer for a wheel type. */
    public static WheelRenderer getRenderer(e_2 type) {
        return new WheelRenderer(type);
    }
}
