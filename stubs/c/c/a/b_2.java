// Stand-in for the image-loading library's entry point (outside library): only the members this app calls.
package c.c.a;

import android.app.Activity;
import android.content.Context;

/** Entry point: hands out request managers for a context. */
public final class b_2 {
    static final b_2 d = new b_2();
    static final a_2 e = new a_2();

    /** Gives the request manager of an activity. */
    public static final class a_2 {
        public r a(Activity activity) {
            return c(activity);
        }
    }

    public static r a(Activity activity) {
        return c(activity);
    }

    public static a_2 b(Context context) {
        return e;
    }

    public static r c(Context context) {
        return new r(d, context);
    }
}
