package app.text.font;

import android.graphics.Typeface;

import c.f.b.b.x.b_2;
import c.f.b.b.x.c_2;

/**
 * Applies a loaded font to the target's helper, or the fallback typeface on failure. Once
 * cancelled, later results are dropped.
 */
public final class CancelableFontCallback extends FontCallback {
    public final Typeface fallbackTypeface;
    public final b_2 target;
    public boolean cancelled;

    public CancelableFontCallback(b_2 target, Typeface typeface) {
        this.fallbackTypeface = typeface;
        this.target = target;
    }

    @Override
    public void onFailed(int reason) {
        apply(this.fallbackTypeface);
    }

    @Override
    public void onFontLoaded(Typeface typeface, boolean fromCache) {
        apply(typeface);
    }

    // Cancels the pending request and recalculates only when the typeface really changed.
    public final void apply(Typeface typeface) {
        if (!this.cancelled) {
            c_2 helper = this.target.a;
            CancelableFontCallback previousRequest = helper.v;
            if (previousRequest != null) {
                // Whatever request the helper holds is flagged, so any later result it delivers
                // stops at the guard above.
                previousRequest.cancelled = true;
            }
            boolean unchanged = true;
            // Typefaces are compared by reference, so an equal but distinct typeface still
            // triggers e().
            if (helper.s != typeface) {
                helper.s = typeface;
                unchanged = false;
            }
            if (!unchanged) {
                helper.e();
            }
        }
    }
}
