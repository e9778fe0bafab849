// Stand-in for OpenCV's Imgproc (outside library): only the members this app calls, in plain Java.
package org.opencv.imgproc;

import org.opencv.core.Mat;

/**
 * Image filters.
 */
public class Imgproc {
    /**
     * Gaussian blur of src into dst (same size and type), each channel apart, edges repeated.
     * The kernel is kw x kh (odd) or, where a size is 0, reaches 3 sigma each side; sigma 0 with
     * a given size uses a quarter of that size. With both size and sigma 0, dst is a copy of src.
     */
    public static void GaussianBlur_2(long src, long dst, double kw, double kh, double sigma) {
        Mat in = Mat.of(src), out = Mat.of(dst);
        int w = in.cols, h = in.rows, n = in.channels;
        float[] kx = kernel((int) kw, sigma), ky = kernel((int) kh, sigma);
        float[] tmp = new float[in.data.length];
        byte[] s = in.data;
        // Horizontal pass into tmp, then vertical pass into dst.
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                for (int c = 0; c < n; c++) {
                    float sum = 0;
                    for (int k = 0, r = kx.length / 2; k < kx.length; k++) {
                        int xx = Math.min(w - 1, Math.max(0, x + k - r));
                        sum += kx[k] * (s[(y * w + xx) * n + c] & 0xff);
                    }
                    tmp[(y * w + x) * n + c] = sum;
                }
            }
        }
        out.create(h, w, n);
        byte[] d = out.data;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                for (int c = 0; c < n; c++) {
                    float sum = 0;
                    for (int k = 0, r = ky.length / 2; k < ky.length; k++) {
                        int yy = Math.min(h - 1, Math.max(0, y + k - r));
                        sum += ky[k] * tmp[(yy * w + x) * n + c];
                    }
                    int v = Math.round(sum);
                    d[(y * w + x) * n + c] = (byte) (v < 0 ? 0 : v > 255 ? 255 : v);
                }
            }
        }
    }

    /** Normalised 1-D Gaussian weights; a single 1 when there is nothing to blur. */
    private static float[] kernel(int size, double sigma) {
        if (size <= 0) {
            size = sigma > 0 ? 2 * (int) Math.ceil(3 * sigma) + 1 : 1;
        }
        if (size % 2 == 0) {
            size++;
        }
        if (sigma <= 0) {
            sigma = size / 4.0;
        }
        float[] k = new float[size];
        float total = 0;
        for (int i = 0; i < size; i++) {
            int t = i - size / 2;
            k[i] = (float) Math.exp(-t * t / (2 * sigma * sigma));
            total += k[i];
        }
        for (int i = 0; i < size; i++) {
            k[i] /= total;
        }
        return k;
    }
}
