package app.gallery;

import android.graphics.drawable.Drawable;

/**
 * One entry of an ActionMenu: the id reported on click, its title and icon.
 */
public class ActionMenuItem {
    public int actionId;
    public String title;
    public Drawable icon;

    public ActionMenuItem(int actionId, String title, Drawable icon) {
        this.actionId = actionId;
        this.title = title;
        this.icon = icon;
    }
}
