// Stand-in for the image-loading library's downsample strategy (outside library): only the members this app calls.
package c.c.a.u.r.d;

/** How far a picture is subsampled while it is decoded. */
public final class v {
    /** Keeps both sides at or above the asked size, so the picture still covers it. */
    public static final v c_3 = new v();

    /** The largest power-of-two sample size that keeps both sides at or above the asked size. */
    public int a(int srcWidth, int srcHeight, int width, int height) {
        int sample = 1;
        while (srcWidth / (sample * 2) >= width && srcHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        return sample;
    }
}
