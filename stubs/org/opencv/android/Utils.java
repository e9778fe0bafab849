// Stand-in for OpenCV's Android Utils (outside library): only the members this app calls, in plain Java.
package org.opencv.android;

import android.graphics.Bitmap;

import org.opencv.core.Mat;

/**
 * Copies pixels between bitmaps and four-channel (R, G, B, A) matrices.
 */
public class Utils {
    /**
     * Fills the matrix with handle mat from bmp, resizing it to the bitmap. Colour channels are
     * stored premultiplied by alpha, as the bitmap keeps them, unless unPremultiply is set.
     */
    public static void nBitmapToMat2(Bitmap bmp, long mat, boolean unPremultiply) {
        int w = bmp.getWidth(), h = bmp.getHeight();
        int[] px = new int[w * h];
        bmp.getPixels(px, 0, w, 0, 0, w, h);
        Mat m = Mat.of(mat);
        m.create(h, w, 4);
        byte[] d = m.data;
        for (int i = 0; i < px.length; i++) {
            int p = px[i], a = p >>> 24;
            int r = (p >> 16) & 0xff, g = (p >> 8) & 0xff, b = p & 0xff;
            if (!unPremultiply && a != 255) {
                r = (r * a + 127) / 255;
                g = (g * a + 127) / 255;
                b = (b * a + 127) / 255;
            }
            d[i * 4] = (byte) r;
            d[i * 4 + 1] = (byte) g;
            d[i * 4 + 2] = (byte) b;
            d[i * 4 + 3] = (byte) a;
        }
    }

    /**
     * Writes the matrix with handle mat (four channels, the bitmap's size) into bmp. Its colour
     * channels are taken as premultiplied by alpha unless premultiply is set, which means they
     * are not yet.
     */
    public static void nMatToBitmap2(long mat, Bitmap bmp, boolean premultiply) {
        Mat m = Mat.of(mat);
        int w = bmp.getWidth(), h = bmp.getHeight();
        if (m.cols != w || m.rows != h || m.channels != 4) {
            throw new IllegalArgumentException("Mat and bitmap differ in size or type");
        }
        byte[] d = m.data;
        int[] px = new int[w * h];
        for (int i = 0; i < px.length; i++) {
            int r = d[i * 4] & 0xff, g = d[i * 4 + 1] & 0xff, b = d[i * 4 + 2] & 0xff, a = d[i * 4 + 3] & 0xff;
            if (!premultiply && a != 255) {
                r = a == 0 ? 0 : Math.min(255, (r * 255 + a / 2) / a);
                g = a == 0 ? 0 : Math.min(255, (g * 255 + a / 2) / a);
                b = a == 0 ? 0 : Math.min(255, (b * 255 + a / 2) / a);
            }
            px[i] = (a << 24) | (r << 16) | (g << 8) | b;
        }
        bmp.setPixels(px, 0, w, 0, 0, w, h);
    }
}
