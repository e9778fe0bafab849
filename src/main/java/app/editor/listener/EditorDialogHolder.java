package app.editor.listener;

import com.bramerel.collagemaker.photoeditorpro.activity.EditorActivity;
import com.flask.colorpicker.builder.ColorPickerClickListener;

/**
 * The colour picker's ok listener: passes the picked colour on to the dialog callback.
 */
public class EditorDialogHolder implements ColorPickerClickListener {
    public final EditorActivity.EditorDialogCallback callback;
    public EditorDialogHolder(EditorActivity.EditorDialogCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(int color) {
        this.callback.onColorChosen(color);
    }
}
