// Stand-in for the colour picker library's swatch click listener (outside library): only the members this app calls.
package com.flask.colorpicker;

import android.view.View;

/**
 * A tap on a preview swatch. The app keeps the preview row off (ColorPickerDialogBuilder.isPreviewEnabled
 * false), so no swatch is ever shown or tapped.
 */
public class ColorPreviewClickListener implements View.OnClickListener {
    public ColorPreviewClickListener(ColorPickerView picker) {
    }

    @Override
    public void onClick(View v) {
    }
}
