/*
 * Shared holder for a list of zoom states and a name-to-bitmap map, reached through one lazily
 * created instance.
 */
package app.collage.photo.layout;

import android.graphics.Bitmap;

import image.zoom.ZoomBaseState;

import java.util.ArrayList;
import java.util.HashMap;

public class BitmapCache {
    public ArrayList<ZoomBaseState> imageSources = new ArrayList<ZoomBaseState>();
    public HashMap<String, Bitmap> bitmaps;

    public static BitmapCache instance;

    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    public static BitmapCache getInstance() {
        if (instance == null) {
            instance = new BitmapCache();
        }
        return instance;
    }

    /**
     * The constructor is public, so separate caches can exist beside the shared one.
     */
    public BitmapCache() {
        bitmaps = new HashMap<>();
    }
}
