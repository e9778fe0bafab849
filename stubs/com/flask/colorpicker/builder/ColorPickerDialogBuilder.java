// Stand-in for the colour picker library's dialog builder (outside library): only the members this app calls.
package com.flask.colorpicker.builder;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.slider.AlphaSlider;
import com.flask.colorpicker.slider.LightnessSlider;

/**
 * The colour picker dialog: this builder lays out the wheel in an alert dialog,
 * {@link PositiveButtonListener} is its ok button.
 *
 * It makes an alert dialog builder {@code builder} whose custom view is the column
 * {@code pickerContainer} holding the wheel {@code colorPickerView}; the caller sets the title and
 * buttons on {@code builder.P}, adds the parts the flags ask for (isLightnessSliderEnabled
 * lightnessSlider, isAlphaSliderEnabled alphaSlider, isColorEditEnabled colorEdit,
 * isPreviewEnabled colorPreview of at most pickerCount swatches; isBorderEnabled draws borders)
 * and shows {@code builder.create()}. initialColor holds the initial colours, the last one set being
 * selected. The app leaves the alpha slider, hex field and preview off, so this stand-in's alpha
 * slider, hex field and swatches are bare.
 */
public class ColorPickerDialogBuilder {
    public final androidx.appcompat.app.AlertDialog.Builder builder;
    public final LinearLayout pickerContainer;
    public final ColorPickerView colorPickerView;
    public LightnessSlider lightnessSlider;
    public AlphaSlider alphaSlider;
    public EditText colorEdit;
    public LinearLayout colorPreview;
    public boolean isLightnessSliderEnabled = true;
    public boolean isAlphaSliderEnabled;
    public boolean isBorderEnabled = true;
    public boolean isColorEditEnabled;
    public boolean isPreviewEnabled;
    public int pickerCount = 5;
    public final Integer[] initialColor = new Integer[5];

    public ColorPickerDialogBuilder(Context context) {
        builder = new androidx.appcompat.app.AlertDialog.Builder(context);
        int pad = getDimensionAsPx(context, 16);
        pickerContainer = new LinearLayout(context);
        pickerContainer.setOrientation(LinearLayout.VERTICAL);
        pickerContainer.setPadding(pad, pad, pad, 0);
        colorPickerView = new ColorPickerView(context);
        pickerContainer.addView(colorPickerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        builder.P.mView = pickerContainer;
    }

    /** dp in pixels for this context's screen. */
    public static int getDimensionAsPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** Index of the last colour set in colors, or null when none is. */
    public Integer getStartOffset(Integer[] colors) {
        for (int index = colors.length - 1; index >= 0; index--) {
            if (colors[index] != null) {
                return index;
            }
        }
        return null;
    }

    /** The last colour set in colors, white when none is. */
    public int getStartColor(Integer[] colors) {
        Integer index = getStartOffset(colors);
        return index == null ? Color.WHITE : colors[index];
    }

    /**
     * The ok button: closes the dialog and hands the picker's colour to the listener.
     */
    public static class PositiveButtonListener implements DialogInterface.OnClickListener {
        public final ColorPickerDialogBuilder builder;
        public final ColorPickerClickListener listener;

        public PositiveButtonListener(ColorPickerDialogBuilder builder, ColorPickerClickListener listener) {
            this.builder = builder;
            this.listener = listener;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
            listener.onClick(builder.colorPickerView.getSelectedColor());
        }
    }
}
