package app.editor.listener;

import com.bramerel.collagemaker.photoeditorpro.activity.EditorActivity;

/**
 * Holds the dialog callback and has no behaviour of its own.
 */
public class EditorDialogHolder {
    public final EditorActivity.EditorDialogCallback callback;
    public EditorDialogHolder(EditorActivity.EditorDialogCallback callback) {
        this.callback = callback;
    }
}
