package app.editor.listener;

import com.bramerel.collagemaker.photoeditorpro.activity.EditorActivity;

/**
 * The colour picker's ok listener: passes the picked colour on to the dialog callback.
 */
public class EditorDialogHolder implements c.e.a.OkListener {
    public final EditorActivity.EditorDialogCallback callback;
    public EditorDialogHolder(EditorActivity.EditorDialogCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onOk(int color) {
        this.callback.onColorChosen(color);
    }
}
