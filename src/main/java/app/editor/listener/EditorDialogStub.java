/*
 * Has no fields or methods beyond a constructor taking an EditorDialogCallback.
 */
package app.editor.listener;

import com.bramerel.collagemaker.photoeditorpro.activity.EditorActivity;

public class EditorDialogStub {
    public EditorDialogStub(EditorActivity.EditorDialogCallback callback) {
    }
}
