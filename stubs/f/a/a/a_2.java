// Stand-in for OpenCV's CvType (outside library): only the members this app calls.
package f.a.a;

/**
 * Element types of a {@link org.opencv.core.Mat}: in this stand-in a type is the number of 8-bit
 * channels per element.
 */
public class a_2 {
    /** Four 8-bit channels (R, G, B, A), the layout bitmaps convert to. */
    public static final int a = 4;
}
