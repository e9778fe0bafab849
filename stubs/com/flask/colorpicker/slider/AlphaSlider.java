// Stand-in for the colour picker library's alpha slider (outside library): only the members this app calls.
package com.flask.colorpicker.slider;

import android.content.Context;
import android.view.View;

/** Alpha slider. The app keeps it off (ColorPickerDialogBuilder.isAlphaSliderEnabled false), so it is never shown. */
public class AlphaSlider extends View {
    public AlphaSlider(Context context) {
        super(context);
    }

    public void setColor(int color) {
    }

    public void setShowBorder(boolean border) {
    }
}
