// Stand-in for the colour picker library's swatch click listener (outside library): only the members this app calls.
package c.e.a;

import android.view.View;

/**
 * A tap on a preview swatch (its tag is the index into the picker's initial colours) selects
 * that colour in the picker.
 */
public class d_2 implements View.OnClickListener {
    public final f_2 picker;

    public d_2(f_2 picker) {
        this.picker = picker;
    }

    @Override
    public void onClick(View v) {
        int index = (Integer) v.getTag();
        if (picker.k_2 != null && index < picker.k_2.length && picker.k_2[index] != null) {
            picker.l = index;
            picker.a(picker.k_2[index], true);
        }
    }
}
