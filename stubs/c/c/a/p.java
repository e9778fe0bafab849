// Stand-in for the image-loading library's request builder (outside library): only the members this app calls.
package c.c.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import com.bumptech.glide.util.Util;
import c.c.a.y.a_2;
import c.c.a.y.j;

import java.util.concurrent.Executor;

/**
 * A request: model G (set when L), its options, and the requests I (on error) and J (thumbnail)
 * whose result stays shown when the model cannot be loaded. Loads run at once on the caller's thread.
 */
public class p extends a_2 {
    public Object G;
    public boolean L;
    public p I;
    public p J;
    public final Context context;
    public final Class<?> transcodeClass;

    public p(b_2 loader, r manager, Class<?> transcodeClass, Context context) {
        this.transcodeClass = transcodeClass;
        this.context = context;
    }

    /** Takes over the options set in {@code options}. */
    public p a(a_2 options) {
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
    public void a(ImageView view) {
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
        Object result = new j(this, this, null, null).b(w, h);
        if (result instanceof Bitmap) {
            view.setImageBitmap((Bitmap) result);
        } else if (result != null) {
            view.setImageDrawable((Drawable) result);
        } else if (I != null || J != null) {
            (I != null ? I : J).a(view);
        } else {
            view.setImageDrawable(null);
        }
    }

    /** Loads into the target at the override size, else at the size the target gives; delivers on the executor. */
    public void a(c.c.a.y.l.a_2 target, Object listener, a_2 options, Executor executor) {
        j request = new j(this, options, target, executor);
        if (Util.isValidDimensions(options.width, options.height)) {
            request.a(options.width, options.height);
        } else {
            target.b(request);
        }
    }
}
