// Stand-in for AndroidX AppCompat AlertDialog (outside library): a platform AlertDialog and its builder.
package b.b.k;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Alert dialog made by {@link a_2}; it is a platform AlertDialog, so the host's dialog shadows see it.
 */
public class m extends AlertDialog {
    public m(Context context) {
        super(context);
    }

    /**
     * Builder: callers fill the params {@code a}, then {@code a()} creates a new dialog from them.
     */
    public static class a_2 {
        public final j a;

        public a_2(Context context) {
            this.a = new j(context);
        }

        public m a() {
            m dialog = new m(a.a);
            if (a.f != null) {
                dialog.setTitle(a.f);
            }
            if (a.h != null) {
                dialog.setMessage(a.h);
            }
            button(dialog, BUTTON_POSITIVE, a.i, a.j);
            button(dialog, BUTTON_NEGATIVE, a.k, a.l);
            button(dialog, BUTTON_NEUTRAL, a.m, a.n);
            if (a.v != null) {
                dialog.setView(a.v);
            }
            dialog.setCancelable(a.o);
            dialog.setCanceledOnTouchOutside(a.o);
            return dialog;
        }

        private static void button(m dialog, int which, CharSequence text, DialogInterface.OnClickListener listener) {
            if (text != null) {
                dialog.setButton(which, text, listener);
            }
        }
    }
}
