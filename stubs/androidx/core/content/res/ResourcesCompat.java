// Stand-in for AndroidX ResourcesCompat and its FontCallback (outside library): only the members this app calls.
package androidx.core.content.res;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;

/**
 * Font resource loading.
 */
public class ResourcesCompat {
    /**
     * Loads font resource {@code id} (value is filled with the resource's value; the style is the
     * font's own) and tells the callback, on the handler, the typeface or failure -3. Throws
     * Resources.NotFoundException for an unknown id.
     */
    public static Typeface loadFont(Context context, int id, TypedValue value, int style, FontCallback callback,
                                    Handler handler, boolean fromLayout) {
        Resources resources = context.getResources();
        resources.getValue(id, value, true);
        Typeface typeface = resources.getFont(id);
        if (callback != null) {
            if (typeface != null) {
                callback.callbackSuccessAsync(typeface, handler);
            } else {
                callback.callbackFailAsync(-3, handler);
            }
        }
        return typeface;
    }

    /**
     * Told when a font resource has loaded ({@code onFontRetrieved}) or failed
     * ({@code onFontRetrievalFailed}).
     */
    public abstract static class FontCallback {
        public abstract void onFontRetrieved(Typeface typeface);

        public abstract void onFontRetrievalFailed(int reason);

        /** Reports the font on the handler's thread (main thread when null). */
        public final void callbackSuccessAsync(final Typeface typeface, Handler handler) {
            handler(handler).post(new Runnable() {
                @Override
                public void run() {
                    onFontRetrieved(typeface);
                }
            });
        }

        /** Reports the failure on the handler's thread (main thread when null). */
        public final void callbackFailAsync(final int reason, Handler handler) {
            handler(handler).post(new Runnable() {
                @Override
                public void run() {
                    onFontRetrievalFailed(reason);
                }
            });
        }

        private static Handler handler(Handler handler) {
            return handler != null ? handler : new Handler(Looper.getMainLooper());
        }
    }
}
