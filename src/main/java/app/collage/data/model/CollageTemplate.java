/*
 * Serializable description of a collage template: output width and height, folder, text fields, a
 * thumbnail path and named lists of key/value slots.
 */
package app.collage.data.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class CollageTemplate implements Serializable {
    public int width;
    public int height;
    public String folderPath;
    public String description;
    public String title;
    public String thumbnailPath;
    /**
     * Each key maps to a list of slots, so one name can carry several key/value pairs.
     */
    public HashMap<String, ArrayList<TemplateSlot>> slotMap;
}
