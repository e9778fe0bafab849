/*
 * Applies a typeface to a CollapsingTextHelper's collapsed text when a font load ends, using the
 * typeface given at construction if the load fails. Both outcomes go through apply, which does
 * nothing once cancelled is true.
 */
package app.text.font;

import android.graphics.Typeface;

import com.google.android.material.internal.CollapsedFontApplier;
import com.google.android.material.internal.CollapsingTextHelper;

public final class CancelableFontCallback extends FontCallback {
    public final Typeface fallbackTypeface;
    public final CollapsedFontApplier target;
    /**
     * Set to true by an apply call on the same helper; from then on apply ignores every result.
     */
    public boolean cancelled;

    public CancelableFontCallback(CollapsedFontApplier target, Typeface typeface) {
        this.fallbackTypeface = typeface;
        this.target = target;
    }

    @Override
    public void onFailed(int reason) {
        // On failure the constructor's typeface is applied instead, so the collapsed text still
        // gets a font.
        apply(this.fallbackTypeface);
    }

    @Override
    public void onFontLoaded(Typeface typeface, boolean fromCache) {
        apply(typeface);
    }

    // Cancels the pending request and recalculates only when the typeface really changed.
    public final void apply(Typeface typeface) {
        if (!this.cancelled) {
            CollapsingTextHelper helper = this.target.helper;
            // If the helper's stored callback is this object, it cancels itself here, and later
            // results delivered to it are ignored.
            CancelableFontCallback previousRequest = helper.collapsedFontCallback;
            if (previousRequest != null) {
                previousRequest.cancelled = true;
            }
            boolean unchanged = true;
            // Typefaces are compared by reference, so an equal but distinct typeface still
            // triggers recalculate().
            if (helper.collapsedTypeface != typeface) {
                helper.collapsedTypeface = typeface;
                unchanged = false;
            }
            if (!unchanged) {
                helper.recalculate();
            }
        }
    }
}
