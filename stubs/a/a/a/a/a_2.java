// Stand-in for AndroidX ResourcesCompat font loading (outside library): only the member this app calls.
package a.a.a.a;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.TypedValue;

import b.i.e.a.i;

/**
 * Loads a font resource and reports it to the callback.
 */
public class a_2 {
    /**
     * Loads font resource {@code id} (value is filled with the resource's value; the style is the
     * font's own) and tells the callback, on the handler, the typeface or failure -3. Throws
     * Resources.NotFoundException for an unknown id.
     */
    public static Typeface a(Context context, int id, TypedValue value, int style, i callback,
                             Handler handler, boolean fromLayout) {
        Resources resources = context.getResources();
        resources.getValue(id, value, true);
        Typeface typeface = resources.getFont(id);
        if (callback != null) {
            if (typeface != null) {
                callback.a(typeface, handler);
            } else {
                callback.a(-3, handler);
            }
        }
        return typeface;
    }
}
