// Stand-in for Material's text-drawing helper (outside library): the members CancelableFontCallback uses.
package c.f.b.b.x;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.view.View;

import app.text.font.CancelableFontCallback;

/**
 * Draws a view's text with typeface {@code s}; {@code v} is the pending font request and
 * {@code e()} recalculates after the typeface changed.
 */
public class c_2 {
    public final View view;
    public final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public Typeface s;
    public CancelableFontCallback v;

    public c_2(View view) {
        this.view = view;
    }

    /** Takes up the current typeface and lays out and redraws the view. */
    public void e() {
        paint.setTypeface(s);
        view.requestLayout();
        view.invalidate();
    }
}
