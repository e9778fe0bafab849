// Stand-in for the colour picker library's helpers (outside library): only the members this app calls.
package com.flask.colorpicker;

/**
 * A colour's hex text.
 */
public class Utils {
    /** "#AARRGGBB" with alpha, else "#RRGGBB", upper case. */
    public static String getHexString(int color, boolean withAlpha) {
        return withAlpha ? String.format("#%08X", color) : String.format("#%06X", color & 0xFFFFFF);
    }
}
