// Stand-in for the image-loading library's size callback (outside library): only the members this app calls.
package c.c.a.y.l;

/** Told the size (or Integer.MIN_VALUE for the original size) at which to load. */
public interface f_2 {
    void a(int width, int height);
}
