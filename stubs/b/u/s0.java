// Stand-in for small AndroidX/library static helpers (outside library): only the members this app calls.
package b.u;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Environment;

import c.e.a.WheelRenderer;
import c.e.a.e_2;

import java.io.File;

/**
 * Null checks, colour lookups, a tinted drawable, a colour's hex text, a colour-wheel renderer
 * and a fresh save path.
 */
public class s0 {
    /** Same check as {@link com.bumptech.glide.util.Preconditions#checkNotNull(Object, String)}, for provided values. */
    public static <T> T b(T obj, String message) {
        return com.bumptech.glide.util.Preconditions.checkNotNull(obj, message);
    }

    /** The colour list at index of a styled-attribute array: a colour resource or a literal colour. */
    public static ColorStateList a(Context context, TypedArray array, int index) {
        if (array.hasValue(index)) {
            int id = array.getResourceId(index, 0);
            if (id != 0) {
                ColorStateList list = context.getColorStateList(id);
                if (list != null) {
                    return list;
                }
            }
        }
        return array.getColorStateList(index);
    }

    /** A copy of drawable resource id tinted with color. */
    public static Drawable b(Context context, int id, int color) {
        Drawable drawable = context.getDrawable(id).mutate();
        drawable.setTint(color);
        return drawable;
    }

    /** "#AARRGGBB" with alpha, else "#RRGGBB", upper case. */
    public static String a(int color, boolean withAlpha) {
        return withAlpha ? String.format("#%08X", color) : String.format("#%06X", color & 0xFFFFFF);
    }

    /** The colour picker's renderer for a wheel type. */
    public static WheelRenderer a(e_2 type) {
        return new WheelRenderer(type);
    }

    /** A PNG path named by the current time in the external Pictures folder. */
    public static String b() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        return new File(dir, "IMG_" + System.currentTimeMillis() + ".png").getAbsolutePath();
    }
}
