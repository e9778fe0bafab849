// Stand-in for the photo editor library's TextStyleBuilder (outside library): only the members this app calls.
package ja.burhanrashid52.photoeditor;

import android.graphics.Typeface;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * A text style: values by {@link TextStyle} key, applied to a text view.
 */
public class TextStyleBuilder {
    public final Map<TextStyle, Object> values = new HashMap<>();

    /** Sets the text colour. */
    public void withTextColor(int color) {
        values.put(TextStyle.COLOR, color);
    }

    /** Gives the text view every value this style holds. */
    public void applyStyle(TextView textView) {
        for (Map.Entry<TextStyle, Object> entry : values.entrySet()) {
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

    /**
     * Keys of a text style: COLOR takes an Integer, FONT_FAMILY a Typeface.
     */
    public enum TextStyle {
        COLOR,
        FONT_FAMILY
    }
}
