/*
 * Reacts to each color-picker change by reading the editor's current mode, tinting the matching
 * circle indicator and passing the color to the photo editor view.
 */
package app.editor;

import com.droidninja.imageeditengine.utils.Utility;

import com.droidninja.imageeditengine.views.VerticalSlideColorPicker;

/* Applies a picked color to the pen (mode 1) or the text (mode 2) and tints its indicator */
public class ColorPickerListener implements VerticalSlideColorPicker.OnColorChangeListener {
	public final EditorFragment editor;
	public ColorPickerListener(EditorFragment editor) {this.editor = editor;}

	@Override
	public void onColorChange(int color) {
		switch (editor.currentMode) {
			case 1:
				editor.penColorView.setBackground(Utility.tintDrawable(editor.requireContext(), Drawables.circle, color));
				editor.photoEditorView.setColor(color);
				break;
			case 2:
				editor.textColorView.setBackground(Utility.tintDrawable(editor.requireContext(), Drawables.circle, color));
				editor.photoEditorView.setTextColor(color);
				break;
			// Any other mode ignores the color, so a pick made outside pen or text mode changes
			// nothing.
			default:
		}
	}
}
