// Stand-in for the image-loading library's entry point (outside library): only the members this app calls.
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;

/** Entry point: hands out request managers for a context. */
public final class Glide {
    static final Glide glide = new Glide();
    static final RequestManagerRetriever requestManagerRetriever = new RequestManagerRetriever();

    public static RequestManagerRetriever getRetriever(Context context) {
        return requestManagerRetriever;
    }

    public static RequestManager with(Context context) {
        return new RequestManager(glide, context);
    }
}
