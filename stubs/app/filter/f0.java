// Stand-in for the photo editor library's text style keys (outside library): only the members this app calls.
package app.filter;

/**
 * Keys of a {@link g0} text style: COLOR takes an Integer, FONT_FAMILY a Typeface.
 */
public enum f0 {
    COLOR,
    FONT_FAMILY
}
