// Stand-in for AndroidX LinearLayoutManager (outside library): only the members this app calls.
package androidx.recyclerview.widget;

import android.content.Context;

/** Arranges a RecyclerView's items in one vertical or horizontal line. */
public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    /** Items run in orientation's direction; reversed order is not offered (callers pass false). */
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
    }
}
