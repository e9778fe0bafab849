// Stand-in for the image-loading library's preconditions (outside library): only the members this app calls.
package com.bumptech.glide.util;

/** Argument checks. */
public final class Preconditions {
    /** Returns arg; throws NullPointerException with the message when it is null. */
    public static <T> T checkNotNull(T arg, String message) {
        if (arg == null) {
            throw new NullPointerException(message);
        }
        return arg;
    }
}
