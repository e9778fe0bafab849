// Stand-in for OpenCV's Mat (outside library): only the members this app calls, in plain Java.
package org.opencv.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A rows x cols image of 8-bit channels, interleaved row by row. Callers pass it to the static
 * functions by its handle {@code nativeObj}, as they would pass a native address.
 */
public class Mat {
    private static final AtomicLong NEXT = new AtomicLong(1);
    private static final Map<Long, java.lang.ref.WeakReference<Mat>> HANDLES = new ConcurrentHashMap<>();

    /** Handle naming this matrix in the static calls. */
    public final long nativeObj;
    public int rows, cols, channels;
    public byte[] data;

    public Mat(int rows, int cols, int type) {
        nativeObj = NEXT.getAndIncrement();
        HANDLES.put(nativeObj, new java.lang.ref.WeakReference<>(this));
        create(rows, cols, type);
    }

    /** Number of columns (the width). */
    public int cols() {
        return cols;
    }

    /** Number of rows (the height). */
    public int rows() {
        return rows;
    }

    /** Element type of the matrix with handle addr. */
    public static int n_type(long addr) {
        return of(addr).channels;
    }

    /** Reallocates to the given size and type unless it already has them. */
    public void create(int rows, int cols, int type) {
        if (data == null || rows != this.rows || cols != this.cols || type != channels) {
            this.rows = rows;
            this.cols = cols;
            this.channels = type;
            data = new byte[rows * cols * type];
        }
    }

    /** The matrix a handle names. */
    public static Mat of(long addr) {
        java.lang.ref.WeakReference<Mat> ref = HANDLES.get(addr);
        Mat mat = ref == null ? null : ref.get();
        if (mat == null) {
            throw new IllegalArgumentException("no Mat with handle " + addr);
        }
        return mat;
    }
}
