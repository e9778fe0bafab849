// Stand-in for the colour picker library's view ids (outside library): only the members this app calls.
package c.e.a;

/**
 * Id of the swatch image in the preview row's layout. This stand-in keeps the preview row off
 * (l.b_2.l false) and ships no layout for it, so 0 names no view.
 */
public final class i {
    public static final int image_preview = 0;
}
