// Stand-in for Material's CollapsingTextHelper (outside library): the members CancelableFontCallback uses.
package com.google.android.material.internal;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.view.View;

import app.text.font.CancelableFontCallback;

/**
 * Draws a view's text with typeface {@code collapsedTypeface}; {@code collapsedFontCallback} is
 * the pending font request and {@code recalculate()} recalculates after the typeface changed.
 */
public class CollapsingTextHelper {
    public final View view;
    public final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public Typeface collapsedTypeface;
    public CancelableFontCallback collapsedFontCallback;

    public CollapsingTextHelper(View view) {
        this.view = view;
    }

    /** Takes up the current typeface and lays out and redraws the view. */
    public void recalculate() {
        paint.setTypeface(collapsedTypeface);
        view.requestLayout();
        view.invalidate();
    }
}
