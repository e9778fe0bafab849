// Stand-in for the colour picker library's ok-button listener (outside library): only the members this app calls.
package com.flask.colorpicker.builder;

/**
 * Told the picked colour when the picker's ok button ({@link ColorPickerDialogBuilder.PositiveButtonListener}) is pressed.
 */
public interface ColorPickerClickListener {
    void onClick(int color);
}
