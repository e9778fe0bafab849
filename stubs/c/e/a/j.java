// Stand-in for the colour picker library's layouts (outside library): only the members this app calls.
package c.e.a;

/**
 * Layouts of the hex field and the preview row. This stand-in keeps both off (l.b_2.k and l
 * false) and ships no layouts for them, so 0 names none.
 */
public final class j {
    public static final int color_edit = 0;
    public static final int color_preview = 0;
    public static final int color_selector = 0;
}
