// Stand-in for small AndroidX/library static helpers (outside library): only the members this app calls.
package b.u;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

/**
 * A null check and a colour lookup.
 */
public class s0 {
    /** Returns obj; throws NullPointerException with the message when it is null. */
    public static <T> T a(T obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
        return obj;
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

}
