// Stand-in for the colour picker library's swatch click listener (outside library): only the members this app calls.
package c.e.a;

import android.view.View;

/**
 * A tap on a preview swatch. The app keeps the preview row off (l.b_2.l false), so no swatch is
 * ever shown or tapped.
 */
public class d_2 implements View.OnClickListener {
    public d_2(f_2 picker) {
    }

    @Override
    public void onClick(View v) {
    }
}
