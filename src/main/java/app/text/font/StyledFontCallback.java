/*
 * Adapts ResourcesCompat's font callback to FontCallback and stores the outcome in the owning
 * TextAppearance.
 */
package app.text.font;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

public class StyledFontCallback extends ResourcesCompat.FontCallback {
    public final TextAppearance owner;
    public final FontCallback callback;

    public StyledFontCallback(TextAppearance owner, FontCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onFontRetrieved(Typeface typeface) {
        // The font is re-created with textStyle, so the style's bold or italic carries over; later
        // load calls answer from resolvedTypeface.
        owner.resolvedTypeface = Typeface.create(typeface, owner.textStyle);
        owner.resolved = true;
        callback.onFontLoaded(owner.resolvedTypeface, false);
    }

    @Override
    public void onFontRetrievalFailed(int reason) {
        // resolved is set on failure too, so load stops retrying and reports the earlier fallback
        // typeface.
        owner.resolved = true;
        callback.onFailed(reason);
    }
}
