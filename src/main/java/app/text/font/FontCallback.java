/*
 * Callback pair for font loads: success with a Typeface, or failure with a code.
 */
package app.text.font;

import android.graphics.Typeface;

public abstract class FontCallback {
    public abstract void onFontLoaded(Typeface typeface, boolean fromMemoryCache);

    public abstract void onFailed(int reason);
}
