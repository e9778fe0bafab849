// Stand-in for the colour picker library's dimensions (outside library): only the members this app calls.
package c.e.a;

/**
 * Sizes of the picker's parts, in dp; {@code l.b_2.a(context, size)} turns them into pixels.
 */
public final class h {
    public static final int default_slider_height = 36;
}
