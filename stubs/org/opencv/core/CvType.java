// Stand-in for OpenCV's CvType (outside library): only the members this app calls.
package org.opencv.core;

/**
 * Element types of a {@link Mat}: in this stand-in a type is the number of 8-bit
 * channels per element.
 */
public class CvType {
    /** Four 8-bit channels (R, G, B, A), the layout bitmaps convert to. */
    public static final int CV_8UC4 = 4;
}
