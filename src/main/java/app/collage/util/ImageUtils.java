/*
 * Image helpers. They load an image into an ImageView with Glide, choosing the source by the
 * string's prefix. They also compute an output scale factor that lifts the shorter side to 640,
 * build a matrix that center-crops a bitmap into a container, convert dp to pixels, and read the
 * system memory figures into a MemoryStats.
 */
package app.collage.util;

import android.content.Context;
import android.graphics.Matrix;
import android.net.Uri;
import android.util.Log;
import android.widget.ImageView;

import app.ads.AppUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.io.File;

public abstract class ImageUtils {

    static {
        String dataDirectory = AppUtils.dataDirectory;
        String separator = File.separator;
    }

    /**
     * Chooses the Glide source from the prefix: http(s) URLs, drawable resource ids, asset files,
     * and otherwise a local file path.
     */
    public static void loadImage(
            Context context,
            ImageView imageView,
            String originalUri,
            String localPath) {

        // A null string, or one of one character or fewer, loads nothing.
        if (originalUri == null || originalUri.length() <= 1) {
            return;
        }

        RequestBuilder req = null;
        if (originalUri.startsWith("http://")
                || originalUri.startsWith("https://")) {
            // For web URLs the model fields are set directly on the request, which is then started
            // at the end of the method.
            req = Glide.with(context).asDrawable();
            req.model = originalUri;
            req.isModelSet = true;
        } else if (originalUri.startsWith("drawable://")) {
            try {
                String drawable = originalUri.substring(11);
                int drawableId = Integer.parseInt(drawable);
                Glide.with(context).load(Integer.valueOf(drawableId)).into(imageView);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        } else if (originalUri.startsWith("assets://")) {
            String assetLoc = originalUri.substring(9);
            Uri file = Uri.parse("file:///android_asset/".concat(assetLoc));
            RequestBuilder assetReq = Glide.with(context).asDrawable();
            assetReq.model = file;
            assetReq.isModelSet = true;
            assetReq.into(imageView);
            // localPath is used only to build this log message.
            Uri uriFile = Uri.parse("file:///android_asset/".concat(localPath));
            Log.d("FileUtils", "loadImageWithPicasso: file==> " + uriFile);
            return;
        } else {
            // Any other string is treated as a local file path.
            req = Glide.with(context).asDrawable();
            req.model = new File(originalUri);
            req.isModelSet = true;
        }

        req.into(imageView);
    }

    /**
     * Returns the factor that lifts the shorter side to 640: a 320x480 bitmap gives 320/640 = 0.5
     * and so 2.0. A shorter side of 640 or more, or of zero, gives 1.0.
     */
    public static float calculateScaleFactor(int bitmapWidth, int bitmapHeight) {
        float viewMinSize = Math.min(bitmapWidth, bitmapHeight);
        float ratio = viewMinSize / 640.0f;
        if (ratio < 1.0f && ratio > 0.0f) {
            ratio = 1.0f / ratio;
        } else {
            ratio = 1.0f;
        }
        Log.d("ImageUtils", "calculateOutputScaleFactor, viewWidth=" + bitmapWidth
                + ", viewHeight=" + bitmapHeight + ", ratio=" + ratio);
        return ratio;
    }

    public static float dpToPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    /**
     * Moves the bitmap's center onto the container's center, then scales about that point by the
     * larger ratio so both dimensions are covered. Example: a 100x100 bitmap in a 200x100
     * container is shifted by (50,0) and scaled by 2, so it overflows by 50 above and 50 below.
     */
    public static Matrix createCenterCropMatrix(float containerWidth, float containerHeight, float bitmapWidth, float bitmapHeight) {
        float scaleFactor = Math.max(containerWidth / bitmapWidth, containerHeight / bitmapHeight);
        Matrix matrix = new Matrix();
        matrix.postTranslate((containerWidth - bitmapWidth) / 2.0f, (containerHeight - bitmapHeight) / 2.0f);
        matrix.postScale(scaleFactor, scaleFactor, containerWidth / 2.0f, containerHeight / 2.0f);
        return matrix;
    }

    /**
     * Copies the ActivityManager's available and total memory, in bytes, into a new MemoryStats
     * and logs both.
     */
    public static MemoryStats getMemoryStats(Context context) {
        MemoryStats stats = new MemoryStats();
        android.app.ActivityManager activityManager = (android.app.ActivityManager) context.getSystemService(android.content.Context.ACTIVITY_SERVICE);
        android.app.ActivityManager.MemoryInfo memInfo = new android.app.ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memInfo);
        stats.availMem = memInfo.availMem;
        stats.totalMem = memInfo.totalMem;
        Log.d("ImageUtils", "getMemoryInfo, availMem=" + stats.availMem + ", totalMem=" + stats.totalMem);
        return stats;
    }

}
