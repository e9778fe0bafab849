// Stand-in for the image-loading library's disk cache strategy (outside library): only the members this app calls.
package com.bumptech.glide.load.engine;

/** Names a disk cache choice; nothing is cached on disk here. */
public final class DiskCacheStrategy {
    public static final DiskCacheStrategy DATA = new DiskCacheStrategy();
}
