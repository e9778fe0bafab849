// Stand-in for a small string-building library (outside library): only the member this app calls.
package com.base.text.util;

/** Starts string builders. */
public class StringBuilderUtil {
    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}
