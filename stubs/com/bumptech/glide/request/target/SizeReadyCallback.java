// Stand-in for the image-loading library's size callback (outside library): only the members this app calls.
package com.bumptech.glide.request.target;

/** Told the size (or Integer.MIN_VALUE for the original size) at which to load. */
public interface SizeReadyCallback {
    void onSizeReady(int width, int height);
}
