// Stand-in for the image-loading library's request manager (outside library): only the members this app calls.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.RequestOptions;

/** Starts requests for one context. */
public class RequestManager {
    /** Options that make a request deliver a Bitmap. */
    public static final RequestOptions DECODE_TYPE_BITMAP = new RequestOptions();

    static {
        DECODE_TYPE_BITMAP.decodeClass = Bitmap.class;
    }

    public final Glide glide;
    public final Context context;

    public RequestManager(Glide glide, Context context) {
        this.glide = glide;
        this.context = context;
    }

    /** A request for the model: a path, File, Uri, or a drawable or colour resource id. */
    public RequestBuilder load(Object model) {
        RequestBuilder request = asDrawable();
        request.model = model;
        request.isModelSet = true;
        return request;
    }

    /** An empty request that delivers a Drawable. */
    public RequestBuilder asDrawable() {
        return new RequestBuilder(glide, this, Drawable.class, context);
    }
}
