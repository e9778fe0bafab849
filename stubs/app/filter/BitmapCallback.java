// Stand-in for the photo editor library's bitmap-saved callback (outside library): only the members this app calls.
package app.filter;

import android.graphics.Bitmap;

/**
 * Told of a bitmap the editor has made.
 */
public interface BitmapCallback {
    void onBitmapSaved(Bitmap bitmap);
}
