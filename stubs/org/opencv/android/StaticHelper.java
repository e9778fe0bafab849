// Stand-in for OpenCV's StaticHelper (outside library): only the members this app calls.
package org.opencv.android;

import android.util.Log;

/**
 * Native library loading. This stand-in does its work in Java and needs no native library.
 */
public class StaticHelper {
    /** The native libraries to load, ';'-separated: none. */
    public static String getLibraryList() {
        return "";
    }

    /** Loads the named native library; false when it cannot be found. */
    public static boolean loadLibrary(String name) {
        try {
            System.loadLibrary(name);
            return true;
        } catch (UnsatisfiedLinkError e) {
            Log.d("OpenCV/StaticHelper", "Cannot load library \"" + name + "\"");
            return false;
        }
    }
}
