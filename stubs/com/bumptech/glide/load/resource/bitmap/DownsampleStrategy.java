// Stand-in for the image-loading library's downsample strategy (outside library): only the members this app calls.
package com.bumptech.glide.load.resource.bitmap;

/** How far a picture is subsampled while it is decoded. */
public final class DownsampleStrategy {
    /** Keeps both sides at or above the asked size, so the picture still covers it. */
    public static final DownsampleStrategy CENTER_OUTSIDE = new DownsampleStrategy();

    /** The largest power-of-two sample size that keeps both sides at or above the asked size. */
    public int getSampleSize(int srcWidth, int srcHeight, int width, int height) {
        int sample = 1;
        while (srcWidth / (sample * 2) >= width && srcHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        return sample;
    }
}
