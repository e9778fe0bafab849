package app.collage.photo.layout;

import android.graphics.Bitmap;

/**
 * A collage that its items belong to and that draws them into one picture.
 */
public interface CollageElement {
    Bitmap exportBitmap();

    void moveItems(float dx, float dy);
}
