/*
 * Reads a text-appearance style once into final fields and turns them into a typeface and
 * TextPaint settings. ensureResolved picks an immediate typeface from the family string or the
 * typeface enum. load then tries the font resource through StyledFontCallback, and resolved marks
 * that attempt as over. updateDrawState applies the immediate typeface, starts load so the paint
 * is set again when the font arrives, then sets colour and shadow.
 */
package app.text.font;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;
import com.google.android.material.resources.MaterialResources;

import app.res.Styleable;

public class TextAppearance {
    public final float textSize;
    public final ColorStateList textColor;
    public final int textStyle;
    public final int typefaceStyle;
    public final int fontId;
    public final String fontFamily;
    public final ColorStateList shadowColor;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;

    public Typeface resolvedTypeface;
    /**
     * True once no more loading is needed: there is no font id, the load finished, or the load
     * failed.
     */
    public boolean resolved = false;

    public TextAppearance(Context context, int resourceId) {
        TypedArray array = context.obtainStyledAttributes(resourceId, Styleable.TextAppearance);
        this.textSize = array.getDimension(Styleable.TextAppearance_android_textSize, 0);
        this.textColor = MaterialResources.getColorStateList(context, array, Styleable.TextAppearance_android_textColor);
        MaterialResources.getColorStateList(context, array, Styleable.TextAppearance_android_textColorHint);
        MaterialResources.getColorStateList(context, array, Styleable.TextAppearance_android_textColorLink);
        this.textStyle = array.getInt(Styleable.TextAppearance_android_textStyle, 0);
        // Defaults to 1 when unset, which ensureResolved maps to SANS_SERIF.
        this.typefaceStyle = array.getInt(Styleable.TextAppearance_android_typeface, 1);

        int fontFamilyId = Styleable.TextAppearance_fontFamily;
        int system_fontFamilyId = Styleable.TextAppearance_android_fontFamily;
        // The app's fontFamily attribute takes priority; android:fontFamily is read only when it
        // is absent.
        if (!array.hasValue(fontFamilyId)) {
            fontFamilyId = system_fontFamilyId;
        }
        this.fontId = array.getResourceId(fontFamilyId, 0);
        this.fontFamily = array.getString(fontFamilyId);
        array.getBoolean(Styleable.TextAppearance_textAllCaps, false);

        this.shadowColor = MaterialResources.getColorStateList(context, array, Styleable.TextAppearance_android_shadowColor);
        this.shadowDx = array.getFloat(Styleable.TextAppearance_android_shadowDx, 0);
        this.shadowDy = array.getFloat(Styleable.TextAppearance_android_shadowDy, 0);
        this.shadowRadius = array.getFloat(Styleable.TextAppearance_android_shadowRadius, 0);
        array.recycle();
    }

    public void load(Context context, FontCallback callbackWrapper) {
        ensureResolved();
        // Without a font resource there is nothing to load, so the immediate typeface is final.
        if (fontId == 0) {
            resolved = true;
        }
        if (resolved) {
            callbackWrapper.onFontLoaded(resolvedTypeface, true);
            return;
        }
        try {
            ResourcesCompat.FontCallback fontCallback = new StyledFontCallback(this, callbackWrapper);
            // A restricted context cannot load font resources
            if (context.isRestricted()) {
                // The failure is delivered through callbackFailAsync rather than thrown, so
                // StyledFontCallback marks resolved and forwards the code.
                fontCallback.callbackFailAsync(-4, null);
            } else {
                ResourcesCompat.loadFont(context, fontId, new TypedValue(), 0, fontCallback, null, false);
            }
        } catch (Resources.NotFoundException e) {
            // Both catch branches set resolved, so later calls stop retrying and report the
            // fallback typeface.
            resolved = true;
            callbackWrapper.onFailed(1);
        } catch (Exception e) {
            Log.d("TextAppearance", "Error loading font " + fontFamily, e);
            resolved = true;
            callbackWrapper.onFailed(-3);
        }
    }

    public void updateDrawState(Context context, TextPaint textPaint, FontCallback fontCallback) {
        ensureResolved();
        // Applying the immediate typeface first lets text draw before any resource font finishes
        // loading.
        updatePaint(textPaint, resolvedTypeface);
        load(context, new PaintFontCallback(this, textPaint, fontCallback));
        if (textColor != null) {
            // The colour follows the paint's drawableState, falling back to the list's default;
            // with no textColor the paint is black.
            int currentColor = textColor.getColorForState(textPaint.drawableState, textColor.getDefaultColor());
            textPaint.setColor(currentColor);
        } else {
            textPaint.setColor(Color.BLACK);
        }

        // A missing shadowColor gives a transparent shadow, so the shadow draws nothing visible.
        textPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy,
                shadowColor != null
                        ? shadowColor.getColorForState(textPaint.drawableState, shadowColor.getDefaultColor())
                        : Color.TRANSPARENT);
    }

    public final void ensureResolved() {
        Typeface newTypeface;
        // A family string takes priority; the typeface enum is used only if no typeface is set
        // yet.
        if (resolvedTypeface == null && fontFamily != null) {
            resolvedTypeface = Typeface.create(fontFamily, textStyle);
        }
        if (resolvedTypeface == null) {
            switch (typefaceStyle) {
                case 1:
                    newTypeface = Typeface.SANS_SERIF;
                    break;
                case 2:
                    newTypeface = Typeface.SERIF;
                    break;
                case 3:
                    newTypeface = Typeface.MONOSPACE;
                    break;
                default:
                    newTypeface = Typeface.DEFAULT;
                    break;
            }
            resolvedTypeface = Typeface.create(newTypeface, textStyle);
        }
    }

    public void updatePaint(TextPaint textPaint, Typeface typeface) {
        textPaint.setTypeface(typeface);
        // Style bits the typeface lacks are faked. For example, textStyle 3 on a typeface of style
        // 0 gives fake 3, which turns on fake bold and sets a skew of -0.25.
        int fake = textStyle & ~typeface.getStyle();
        textPaint.setFakeBoldText((fake & 1) != 0);
        textPaint.setTextSkewX((fake & 2) != 0 ? -0.25f : 0);
        textPaint.setTextSize(textSize);
    }

}
