// Stand-in for the image-loading library's utilities (outside library): only the members this app calls.
package c.c.a.a0;

/** Size check and hash helper. */
public final class o {
    /** True when both sides are positive or both are Integer.MIN_VALUE (original size). */
    public static boolean a(int width, int height) {
        return width > 0 && height > 0 || width == Integer.MIN_VALUE && height == Integer.MIN_VALUE;
    }

    /** Folds the object's hash into {@code hash}. */
    public static int a(Object object, int hash) {
        return 31 * hash + (object == null ? 0 : object.hashCode());
    }
}
