// Stand-in for AndroidX GridLayoutManager (outside library): only the members this app calls.
package androidx.recyclerview.widget;

import android.content.Context;

/** Arranges a RecyclerView's items in rows of spanCount equal columns. */
public class GridLayoutManager extends LinearLayoutManager {
    public GridLayoutManager(Context context, int spanCount) {
        super(context, VERTICAL, false);
        this.spans = spanCount;
    }
}
