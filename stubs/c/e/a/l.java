// Stand-in for the colour picker library's dialog builder (outside library): only the members this app calls.
package c.e.a;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * The colour picker dialog: {@link b_2} lays out the wheel in an alert dialog, {@link a_2} is its
 * ok button.
 */
public final class l {
    private l() {
    }

    /**
     * Builder. It makes an alert dialog builder {@code a} whose custom view is the column
     * {@code b} holding the wheel {@code c_3}; the caller sets the title and buttons on
     * {@code a.P}, adds the parts the flags ask for (h_2 lightness slider d, i alpha slider e,
     * k hex field f, l preview row g of at most m swatches; j draws borders) and shows
     * {@code a.create()}. p holds the initial colours, the last one set being selected. The app
     * leaves i, k and l off, so this stand-in's alpha slider, hex field and swatches are bare.
     */
    public static class b_2 {
        public final androidx.appcompat.app.AlertDialog.Builder a;
        public final LinearLayout b;
        public final f_2 c_3;
        public n.c_2 d;
        public n.b_2 e;
        public EditText f;
        public LinearLayout g;
        public boolean h_2 = true;
        public boolean i;
        public boolean j = true;
        public boolean k;
        public boolean l;
        public int m = 5;
        public final Integer[] p = new Integer[5];

        public b_2(Context context) {
            a = new androidx.appcompat.app.AlertDialog.Builder(context);
            int pad = a(context, 16);
            b = new LinearLayout(context);
            b.setOrientation(LinearLayout.VERTICAL);
            b.setPadding(pad, pad, pad, 0);
            c_3 = new f_2(context);
            b.addView(c_3, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            a.P.mView = b;
        }

        /** dp in pixels for this context's screen. */
        public static int a(Context context, int dp) {
            return Math.round(dp * context.getResources().getDisplayMetrics().density);
        }

        /** Index of the last colour set in colors, or null when none is. */
        public Integer b(Integer[] colors) {
            for (int index = colors.length - 1; index >= 0; index--) {
                if (colors[index] != null) {
                    return index;
                }
            }
            return null;
        }

        /** The last colour set in colors, white when none is. */
        public int a(Integer[] colors) {
            Integer index = b(colors);
            return index == null ? Color.WHITE : colors[index];
        }
    }

    /**
     * The ok button: closes the dialog and hands the picker's colour to the listener.
     */
    public static class a_2 implements DialogInterface.OnClickListener {
        public final b_2 builder;
        public final OkListener listener;

        public a_2(b_2 builder, OkListener listener) {
            this.builder = builder;
            this.listener = listener;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
            listener.onOk(builder.c_3.getSelectedColor());
        }
    }
}
