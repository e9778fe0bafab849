// Stand-in for AndroidX RecyclerView (outside library): only the members this app calls.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Shows every item of its adapter as a child view, in a vertical or horizontal list or a grid as
 * its layout manager says (a vertical list without one). Items are created and bound when the
 * adapter is set or notified; a holder is bound again in place when its position keeps the same
 * view type and it is recyclable. Dragging scrolls along the list.
 */
public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private Adapter<?> adapter;
    private LayoutManager layout;
    private final ArrayList<ViewHolder> holders = new ArrayList<>();
    private boolean binding, changedAgain, dragging;
    private int cell, content;
    private float lastTouch;
    private final int touchSlop;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        layout = layoutManager;
        requestLayout();
    }

    /** Item sizes are measured either way. */
    public void setHasFixedSize(boolean fixed) {
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setAdapter(Adapter<?> newAdapter) {
        if (adapter != null) {
            adapter.mObservable.views.remove(this);
        }
        adapter = newAdapter;
        holders.clear();
        removeAllViews();
        if (adapter != null) {
            adapter.mObservable.views.add(this);
        }
        dataChanged();
    }

    /**
     * Rebinds at once on each notification, where AndroidX only marks the data changed and rebinds
     * on its next layout pass.
     */
    void dataChanged() {
        if (binding) {
            changedAgain = true;
            return;
        }
        binding = true;
        try {
            do {
                changedAgain = false;
                bindAll();
            } while (changedAgain);
        } finally {
            binding = false;
        }
        requestLayout();
        invalidate();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void bindAll() {
        Adapter current = adapter;
        int count = current == null ? 0 : current.getItemCount();
        for (int i = 0; i < count; i++) {
            int type = current.getItemViewType(i);
            ViewHolder holder = i < holders.size() ? holders.get(i) : null;
            if (holder == null || holder.viewType != type || !holder.recyclable) {
                holder = current.onCreateViewHolder(this, type);
                holder.viewType = type;
                if (i < holders.size()) {
                    holders.set(i, holder);
                } else {
                    holders.add(holder);
                }
            }
            current.onBindViewHolder(holder, i);
            View item = holder.itemView;
            if (i < getChildCount() && getChildAt(i) == item) {
                continue;
            }
            if (i < getChildCount()) {
                removeViewAt(i);
            }
            if (item.getParent() != null) {
                ((ViewGroup) item.getParent()).removeView(item);
            }
            addView(item, i);
        }
        while (holders.size() > count) {
            holders.remove(holders.size() - 1);
        }
        if (getChildCount() > count) {
            removeViews(count, getChildCount() - count);
        }
    }

    private boolean horizontal() {
        return layout != null && layout.orientation == HORIZONTAL;
    }

    private int spans() {
        return layout == null ? 1 : Math.max(1, layout.spans);
    }

    /**
     * Measures and places items itself, where AndroidX hands measuring and layout to the layout
     * manager.
     */
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        boolean hor = horizontal();
        int spans = spans();
        int mainSpec = hor ? widthSpec : heightSpec;
        int crossSpec = hor ? heightSpec : widthSpec;
        int mainPad = hor ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
        int crossPad = hor ? getPaddingTop() + getPaddingBottom() : getPaddingLeft() + getPaddingRight();
        int crossMode = MeasureSpec.getMode(crossSpec);
        int crossSize = Math.max(0, MeasureSpec.getSize(crossSpec) - crossPad);
        cell = crossSize / spans;
        int cellSpec = crossMode == MeasureSpec.UNSPECIFIED ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                : MeasureSpec.makeMeasureSpec(cell, spans > 1 ? MeasureSpec.EXACTLY : crossMode);
        int mainMode = MeasureSpec.getMode(mainSpec);
        int mainSize = Math.max(0, MeasureSpec.getSize(mainSpec) - mainPad);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int mainMargin = hor ? lp.leftMargin + lp.rightMargin : lp.topMargin + lp.bottomMargin;
            int crossMargin = hor ? lp.topMargin + lp.bottomMargin : lp.leftMargin + lp.rightMargin;
            int mainDim = hor ? lp.width : lp.height;
            int crossChildSpec = getChildMeasureSpec(cellSpec, crossMargin, hor ? lp.height : lp.width);
            int mainChildSpec = mainDim >= 0 ? MeasureSpec.makeMeasureSpec(mainDim, MeasureSpec.EXACTLY)
                    : mainDim == LayoutParams.MATCH_PARENT && mainMode != MeasureSpec.UNSPECIFIED
                    ? MeasureSpec.makeMeasureSpec(Math.max(0, mainSize - mainMargin), MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            child.measure(hor ? mainChildSpec : crossChildSpec, hor ? crossChildSpec : mainChildSpec);
        }
        int[] extent = place(false);
        content = extent[0];
        int w = (hor ? extent[0] : extent[1]) + getPaddingLeft() + getPaddingRight();
        int h = (hor ? extent[1] : extent[0]) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(w, getSuggestedMinimumWidth()), widthSpec),
                resolveSize(Math.max(h, getSuggestedMinimumHeight()), heightSpec));
    }

    /** Walks the items in order, laying them out when asked; returns {length, breadth} of the content. */
    private int[] place(boolean layoutChildren) {
        boolean hor = horizontal();
        int spans = spans();
        int mainStart = hor ? getPaddingLeft() : getPaddingTop();
        int crossStart = hor ? getPaddingTop() : getPaddingLeft();
        int main = 0, line = 0, cross = 0, shown = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int column = shown++ % spans;
            if (column == 0) {
                main += line;
                line = 0;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            int before = hor ? lp.leftMargin : lp.topMargin;
            int crossPos = column * cell + (hor ? lp.topMargin : lp.leftMargin);
            line = Math.max(line, before + (hor ? w + lp.rightMargin : h + lp.bottomMargin));
            cross = Math.max(cross, crossPos + (hor ? h + lp.bottomMargin : w + lp.rightMargin));
            if (layoutChildren) {
                int mainAt = mainStart + main + before, crossAt = crossStart + crossPos;
                if (hor) {
                    child.layout(mainAt, crossAt, mainAt + w, crossAt + h);
                } else {
                    child.layout(crossAt, mainAt, crossAt + w, mainAt + h);
                }
            }
        }
        return new int[]{main + line, cross};
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        place(true);
        scrollContent(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        float pos = horizontal() ? event.getX() : event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastTouch = pos;
            dragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(pos - lastTouch) > touchSlop) {
            lastTouch = pos;
            dragging = true;
        }
        return dragging;
    }

    /**
     * Scrolls on every move, with no touch-slop check here and no fling on release, unlike
     * AndroidX, which starts a drag only past the slop and flings with the release velocity.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float pos = horizontal() ? event.getX() : event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            scrollContent((int) (lastTouch - pos));
        }
        lastTouch = pos;
        return true;
    }

    /** Scrolls by delta along the list, kept within the content. */
    private void scrollContent(int delta) {
        boolean hor = horizontal();
        int view = hor ? getWidth() - getPaddingLeft() - getPaddingRight() : getHeight() - getPaddingTop() - getPaddingBottom();
        int max = Math.max(0, content - view);
        int to = Math.max(0, Math.min(max, (hor ? getScrollX() : getScrollY()) + delta));
        // Sets the view's own scroll offset; AndroidX moves its children instead, and its scrollTo
        // only logs a warning.
        scrollTo(hor ? to : 0, hor ? 0 : to);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    /** Gives the list its items: makes a holder for a view type and binds it to a position. */
    public abstract static class Adapter<VH extends ViewHolder> {
        /** The adapter's observers; {@code mObservable.notifyChanged()} tells them the data changed. */
        public final AdapterDataObservable mObservable = new AdapterDataObservable();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public long getItemId(int position) {
            return -1;
        }

        public final void notifyDataSetChanged() {
            mObservable.notifyChanged();
        }
    }

    /** The lists showing an adapter. */
    public static final class AdapterDataObservable {
        final ArrayList<RecyclerView> views = new ArrayList<>();

        /** The data changed: every list binds its items again. */
        public void notifyChanged() {
            for (RecyclerView view : new ArrayList<>(views)) {
                view.dataChanged();
            }
        }
    }

    /** One item's view. */
    public abstract static class ViewHolder {
        public final View itemView;
        int viewType;
        boolean recyclable = true;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        /** A holder that is not recyclable is made anew at the next data change. */
        public final void setIsRecyclable(boolean recyclable) {
            this.recyclable = recyclable;
        }
    }

    /** Says how items are arranged: orientation, and columns (spans) per row. */
    public abstract static class LayoutManager {
        int orientation = VERTICAL;
        int spans = 1;
    }
}
