// Stand-in for the photo editor library's OnSaveBitmap (outside library): only the members this app calls.
package ja.burhanrashid52.photoeditor;

import android.graphics.Bitmap;

/**
 * Told of a bitmap the editor has made.
 */
public interface OnSaveBitmap {
    void onBitmapReady(Bitmap bitmap);
}
