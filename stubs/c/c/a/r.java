// Stand-in for the image-loading library's request manager (outside library): only the members this app calls.
package c.c.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import c.c.a.y.g;

/** Starts requests for one context. */
public class r {
    /** Options that make a request deliver a Bitmap. */
    public static final g m = new g();

    static {
        m.decodeClass = Bitmap.class;
    }

    public final b_2 b_4;
    public final Context c_3;

    public r(b_2 loader, Context context) {
        this.b_4 = loader;
        this.c_3 = context;
    }

    /** A request for the model: a path, File, Uri, or a drawable or colour resource id. */
    public p a(Object model) {
        p request = b();
        request.G = model;
        request.L = true;
        return request;
    }

    /** An empty request that delivers a Drawable. */
    public p b() {
        return new p(b_4, this, Drawable.class, c_3);
    }
}
