// Stand-in for the image-loading library's single request (outside library): only the members this app calls.
package com.bumptech.glide.request;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.util.Log;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.target.BaseTarget;
import com.bumptech.glide.request.target.SizeReadyCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.concurrent.Executor;

/**
 * One load of a request's model. As size callback it decodes at the given size and hands the
 * result to the target on the executor.
 */
public class SingleRequest implements SizeReadyCallback {
    final RequestBuilder request;
    final BaseRequestOptions options;
    final BaseTarget target;
    final Executor executor;

    public SingleRequest(RequestBuilder request, BaseRequestOptions options, BaseTarget target, Executor executor) {
        this.request = request;
        this.options = options;
        this.target = target;
        this.executor = executor;
    }

    @Override
    public void onSizeReady(int width, int height) {
        // Decodes right away on the calling thread, with no memory or disk cache, so every call
        // decodes afresh. In Glide itself, onSizeReady hands the load to its engine, which decodes
        // on background threads and can serve cached results.
        Object result = load(width, height);
        if (result == null) {
            // A failed load is only logged here and the target is never told. Glide itself reports
            // the failure to the target through onLoadFailed.
            Log.w("ImageRequest", "Load failed for " + request.model);
        } else {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    target.onResourceReady(result, null);
                }
            });
        }
    }

    /**
     * Decodes the model at the size (Integer.MIN_VALUE: original size) as a Bitmap or Drawable,
     * as the request asks; null when it cannot be loaded.
     */
    public Object load(int width, int height) {
        Object model = request.model;
        Context context = request.context;
        Bitmap bitmap = null;
        Drawable drawable = null;
        try {
            if (!request.isModelSet || model == null || "".equals(model)) {
                return null;
            } else if (model instanceof Integer) {
                int id = (Integer) model;
                Resources res = context.getResources();
                if ("color".equals(res.getResourceTypeName(id))) {
                    drawable = new ColorDrawable(context.getColor(id));
                } else {
                    bitmap = decode(id, width, height);
                    drawable = bitmap == null ? context.getDrawable(id) : null;
                }
            } else {
                Uri uri = model instanceof Uri ? (Uri) model
                        : model instanceof File ? Uri.fromFile((File) model)
                        : model.toString().contains("://") ? Uri.parse(model.toString())
                        : Uri.fromFile(new File(model.toString()));
                bitmap = decode(uri, width, height);
            }
        } catch (Exception | OutOfMemoryError e) {
            Log.w("ImageRequest", "Cannot load " + model, e);
            return null;
        }
        boolean sized = width > 0 && height > 0;
        if (bitmap != null && sized && options.transformation != null) {
            bitmap = options.transformation.transform(bitmap, width, height);
        }
        boolean wantBitmap = request.transcodeClass == Bitmap.class || options.decodeClass == Bitmap.class;
        if (bitmap != null) {
            return wantBitmap ? bitmap : new BitmapDrawable(context.getResources(), bitmap);
        }
        if (drawable == null || !wantBitmap) {
            return drawable;
        }
        int w = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : sized ? width : 1;
        int h = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : sized ? height : 1;
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(new Canvas(out));
        return out;
    }

    /** Opens the resource id, or the asset, file or content uri. */
    InputStream open(Object source) throws Exception {
        Context context = request.context;
        if (source instanceof Integer) {
            return context.getResources().openRawResource((Integer) source);
        }
        Uri uri = (Uri) source;
        String path = uri.getPath();
        if ("file".equals(uri.getScheme()) && path != null && path.startsWith("/android_asset/")) {
            return context.getAssets().open(path.substring(15));
        } else if ("file".equals(uri.getScheme())) {
            return new FileInputStream(path);
        }
        return context.getContentResolver().openInputStream(uri);
    }

    /** Decodes the source's stream subsampled towards the size, turned upright by its EXIF orientation. */
    Bitmap decode(Object source, int width, int height) throws Exception {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        try (InputStream in = open(source)) {
            BitmapFactory.decodeStream(in, null, opts);
        }
        if (opts.outWidth <= 0 || opts.outHeight <= 0) {
            return null;
        }
        DownsampleStrategy strategy = options.downsample != null ? options.downsample : DownsampleStrategy.CENTER_OUTSIDE;
        opts.inSampleSize = width > 0 && height > 0 ? strategy.getSampleSize(opts.outWidth, opts.outHeight, width, height) : 1;
        opts.inJustDecodeBounds = false;
        Bitmap bitmap;
        try (InputStream in = open(source)) {
            bitmap = BitmapFactory.decodeStream(in, null, opts);
        }
        int degrees = 0;
        try (InputStream in = open(source)) {
            int orientation = new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);
            degrees = orientation == 6 ? 90 : orientation == 3 ? 180 : orientation == 8 ? 270 : 0;
        } catch (Exception ignored) {
            // No EXIF data: keep as decoded.
        }
        if (bitmap == null || degrees == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
