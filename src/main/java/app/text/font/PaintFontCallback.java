/*
 * Wraps another FontCallback so that a loaded font is applied to a TextPaint through updatePaint
 * before being passed on. Failures are forwarded unchanged.
 */
package app.text.font;

import android.graphics.Typeface;
import android.text.TextPaint;

public class PaintFontCallback extends FontCallback {
    public final TextAppearance owner;
    public final TextPaint paint;
    public final FontCallback callback;

    public PaintFontCallback(TextAppearance owner, TextPaint paint, FontCallback callback) {
        this.owner = owner;
        this.paint = paint;
        this.callback = callback;
    }

    @Override
    public void onFailed(int reason) {
        callback.onFailed(reason);
    }

    @Override
    public void onFontLoaded(Typeface typeface, boolean fromCache) {
        // The paint is updated first, so the wrapped callback already sees the new typeface.
        owner.updatePaint(paint, typeface);
        callback.onFontLoaded(typeface, fromCache);
    }
}
