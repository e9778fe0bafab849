// Stand-in for the image-loading library's request options (outside library): only the members this app calls.
package com.bumptech.glide.request;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/** Options of a request: override size, subsampling, transformation and delivered class. */
public abstract class BaseRequestOptions {
    /** Override size; -1 when unset, Integer.MIN_VALUE for the original size. */
    public int width = -1;
    public int height = -1;
    public DownsampleStrategy downsample;
    public CenterCrop transformation;
    public Class<?> decodeClass;

    /** Disk cache choice; nothing is cached on disk here, every load decodes afresh. */
    public BaseRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return this;
    }

    public BaseRequestOptions override(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    /** Subsamples with {@code strategy} and then applies {@code transformation} at the size. */
    public BaseRequestOptions transform(DownsampleStrategy strategy, CenterCrop transformation) {
        this.downsample = strategy;
        this.transformation = transformation;
        return this;
    }
}
