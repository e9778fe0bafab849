// Stand-in for the photo editor library's text style builder (outside library): only the members this app calls.
package app.filter;

import android.graphics.Typeface;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * A text style: values by {@link f0} key, applied to a text view.
 */
public class g0 {
    public final Map<f0, Object> a = new HashMap<>();

    /** Sets the text colour. */
    public void a(int color) {
        a.put(f0.COLOR, color);
    }

    /** Gives the text view every value this style holds. */
    public void a(TextView textView) {
        for (Map.Entry<f0, Object> entry : a.entrySet()) {
            switch (entry.getKey()) {
                case COLOR:
                    textView.setTextColor((Integer) entry.getValue());
                    break;
                case FONT_FAMILY:
                    textView.setTypeface((Typeface) entry.getValue());
                    break;
            }
        }
    }
}
