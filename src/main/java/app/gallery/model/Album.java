package app.gallery.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One picture folder (MediaStore bucket): its id, name, first date taken and picture paths.
 */
public class Album {
    public long id;
    public String name;
    public String dateTaken;
    public List<String> images = new ArrayList<>();

    public Album(long id, String name) {
        this.id = id;
        this.name = name;
    }
}
