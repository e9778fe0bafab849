package app.collage.photo.layout;

import app.gallery.ActionMenu;

/**
 * When the photo menu closes, no photo stays marked.
 */
public class ActionMenuCallback implements ActionMenu.OnDismissListener {

    public final CollageLayout layout;

    public ActionMenuCallback(CollageLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onDismiss() {
        for (CollageItem item : layout.items) {
            item.setMarked(false);
        }
    }
}
