// Stand-in for OpenCV's Core (outside library): only the members this app calls, in plain Java.
package org.opencv.core;

/**
 * Arithmetic on matrices, and the build description.
 */
public class Core {
    /** Describes this build: plain Java, no native libraries. */
    public static String getBuildInformation_0() {
        return "OpenCV stand-in: plain Java\nFunctions: GaussianBlur, addWeighted, bitmap conversion";
    }

    /**
     * dst = src1 * alpha + src2 * beta + gamma for every channel of every element (alpha channel
     * included), rounded and saturated to 0..255. The sources must have the same size and type;
     * dst may be one of them.
     */
    public static void addWeighted_1(long src1, double alpha, long src2, double beta, double gamma, long dst) {
        Mat a = Mat.of(src1), b = Mat.of(src2), out = Mat.of(dst);
        if (a.rows != b.rows || a.cols != b.cols || a.channels != b.channels) {
            throw new IllegalArgumentException("addWeighted: sizes or types differ");
        }
        byte[] x = a.data, y = b.data;
        out.create(a.rows, a.cols, a.channels);
        byte[] z = out.data;
        for (int k = 0; k < z.length; k++) {
            long v = Math.round((x[k] & 0xff) * alpha + (y[k] & 0xff) * beta + gamma);
            z[k] = (byte) (v < 0 ? 0 : v > 255 ? 255 : v);
        }
    }
}
