// Stand-in for the colour picker library's resources (outside library): only the members this app calls.
package com.flask.colorpicker;

/**
 * The picker's resource ids: dimensions, view ids and layouts.
 */
public final class R {
    private R() {
    }

    /**
     * Sizes of the picker's parts, in dp; {@code ColorPickerDialogBuilder.getDimensionAsPx(context, size)}
     * turns them into pixels.
     */
    public static final class dimen {
        public static final int default_slider_height = 36;
    }

    /**
     * Id of the swatch image in the preview row's layout. This stand-in keeps the preview row off
     * (ColorPickerDialogBuilder.isPreviewEnabled false) and ships no layout for it, so 0 names no view.
     */
    public static final class id {
        public static final int image_preview = 0;
    }

    /**
     * Layouts of the hex field and the preview row. This stand-in keeps both off
     * (ColorPickerDialogBuilder.isColorEditEnabled and isPreviewEnabled false) and ships no layouts
     * for them, so 0 names none.
     */
    public static final class layout {
        public static final int color_edit = 0;
        public static final int color_preview = 0;
        public static final int color_selector = 0;
    }
}
