// Stand-in for the image-loading library's request builder (outside library): only the members this app calls.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.SingleRequest;
import com.bumptech.glide.request.target.BaseTarget;
import com.bumptech.glide.util.Util;

import java.util.concurrent.Executor;

/**
 * A request: model (set when isModelSet), its options, and the requests errorBuilder and thumbnailBuilder
 * whose result stays shown when the model cannot be loaded. Loads run at once on the caller's thread.
 */
public class RequestBuilder extends BaseRequestOptions {
    public Object model;
    public boolean isModelSet;
    public RequestBuilder errorBuilder;
    public RequestBuilder thumbnailBuilder;
    public final Context context;
    public final Class<?> transcodeClass;

    public RequestBuilder(Glide glide, RequestManager requestManager, Class<?> transcodeClass, Context context) {
        this.transcodeClass = transcodeClass;
        this.context = context;
    }

    /** Takes over the options set in {@code options}. */
    public RequestBuilder apply(BaseRequestOptions options) {
        if (options.width != -1) {
            width = options.width;
            height = options.height;
        }
        if (options.downsample != null) {
            downsample = options.downsample;
        }
        if (options.transformation != null) {
            transformation = options.transformation;
        }
        if (options.decodeClass != null) {
            decodeClass = options.decodeClass;
        }
        return this;
    }

    /** Loads into the view, at the override size or else the view's (or screen's) size. */
    public void into(ImageView view) {
        int w = width;
        int h = height;
        if (w == -1) {
            w = view.getWidth();
            h = view.getHeight();
            if (w <= 0 || h <= 0) {
                DisplayMetrics dm = context.getResources().getDisplayMetrics();
                w = dm.widthPixels;
                h = dm.heightPixels;
            }
        }
        Object result = new SingleRequest(this, this, null, null).load(w, h);
        if (result instanceof Bitmap) {
            view.setImageBitmap((Bitmap) result);
        } else if (result != null) {
            view.setImageDrawable((Drawable) result);
        } else if (errorBuilder != null || thumbnailBuilder != null) {
            (errorBuilder != null ? errorBuilder : thumbnailBuilder).into(view);
        } else {
            view.setImageDrawable(null);
        }
    }

    /** Loads into the target at the override size, else at the size the target gives; delivers on the executor. */
    public void into(BaseTarget target, Object listener, BaseRequestOptions options, Executor executor) {
        SingleRequest request = new SingleRequest(this, options, target, executor);
        if (Util.isValidDimensions(options.width, options.height)) {
            request.onSizeReady(options.width, options.height);
        } else {
            target.getSize(request);
        }
    }
}
