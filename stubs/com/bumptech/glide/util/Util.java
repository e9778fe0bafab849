// Stand-in for the image-loading library's utilities (outside library): only the members this app calls.
package com.bumptech.glide.util;

/** Size check and hash helper. */
public final class Util {
    /** True when both sides are positive or both are Integer.MIN_VALUE (original size). */
    public static boolean isValidDimensions(int width, int height) {
        return width > 0 && height > 0 || width == Integer.MIN_VALUE && height == Integer.MIN_VALUE;
    }

    /** Folds the object's hash into {@code hash}. */
    public static int hashCode(Object object, int hash) {
        return 31 * hash + (object == null ? 0 : object.hashCode());
    }
}
