// Stand-in for the font applier of Material's CollapsingTextHelper (outside library): the member CancelableFontCallback uses.
package com.google.android.material.internal;

/**
 * Material's ApplyFont for the collapsed text: holds the text helper {@code helper} a font
 * result is applied to.
 */
public class CollapsedFontApplier {
    public final CollapsingTextHelper helper;

    public CollapsedFontApplier(CollapsingTextHelper helper) {
        this.helper = helper;
    }
}
