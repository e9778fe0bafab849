/*
 * Holds an item's name, path and index, all set through the constructor.
 */
package app.collage.data.model;

public class ItemInfo {
    public String name;
    public String path;
    public int index;

    public ItemInfo(String name, String path, boolean isOnline, int index) {
        this.name = name;
        this.path = path;
        this.index = index;
    }
}
