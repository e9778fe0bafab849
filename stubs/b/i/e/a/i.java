// Stand-in for AndroidX ResourcesCompat.FontCallback (outside library): only the members this app calls.
package b.i.e.a;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

/**
 * Told when a font resource has loaded ({@code a(Typeface)}) or failed ({@code a(int)}).
 */
public abstract class i {
    public abstract void a(Typeface typeface);

    public abstract void a(int reason);

    /** Reports the font on the handler's thread (main thread when null). */
    public final void a(final Typeface typeface, Handler handler) {
        handler(handler).post(new Runnable() {
            @Override
            public void run() {
                a(typeface);
            }
        });
    }

    /** Reports the failure on the handler's thread (main thread when null). */
    public final void a(final int reason, Handler handler) {
        handler(handler).post(new Runnable() {
            @Override
            public void run() {
                a(reason);
            }
        });
    }

    private static Handler handler(Handler handler) {
        return handler != null ? handler : new Handler(Looper.getMainLooper());
    }
}
