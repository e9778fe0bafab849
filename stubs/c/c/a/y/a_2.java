// Stand-in for the image-loading library's request options (outside library): only the members this app calls.
package c.c.a.y;

import c.c.a.u.p.y;
import c.c.a.u.r.d.i;
import c.c.a.u.r.d.v;

/** Options of a request: override size, subsampling, transformation and delivered class. */
public abstract class a_2 {
    /** Override size; -1 when unset, Integer.MIN_VALUE for the original size. */
    public int width = -1;
    public int height = -1;
    public v downsample;
    public i transformation;
    public Class<?> decodeClass;

    /** Disk cache choice; nothing is cached on disk here, every load decodes afresh. */
    public a_2 a(y strategy) {
        return this;
    }

    public a_2 a(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    /** Subsamples with {@code strategy} and then applies {@code transformation} at the size. */
    public a_2 b(v strategy, i transformation) {
        this.downsample = strategy;
        this.transformation = transformation;
        return this;
    }
}
