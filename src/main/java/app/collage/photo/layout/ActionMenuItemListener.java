package app.collage.photo.layout;

import app.gallery.ActionMenu;

/**
 * Acts on the photo the menu was opened on: 2 change (the host picks a new picture), 3 delete
 * (the slot is emptied, then the host is told), 4 cancel (the menu just closes).
 */
public class ActionMenuItemListener implements ActionMenu.OnActionItemClickListener {

    public final CollageLayout layout;

    public ActionMenuItemListener(CollageLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onItemClick(ActionMenu menu, int position, int actionId) {
        if (!(menu.anchor instanceof CollageItem)) {
            return;
        }
        CollageItem item = (CollageItem) menu.anchor;
        if (actionId == 2) {
            if (layout.quickActionListener != null) {
                layout.quickActionListener.onItemClick(item);
            }
        } else if (actionId == 3) {
            item.setImagePath(null);
            if (layout.quickActionListener != null) {
                layout.quickActionListener.onItemDelete(item);
            }
        }
    }
}
