// Stand-in for Material TabLayout (outside library): only the members this app calls.
package com.google.android.material.tabs;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;

/**
 * A row of equally wide tabs with a line under the selected one. Tapping a tab selects it and
 * tells the listeners in {@code selectedListeners}: {@code onTabUnselected} the tab left,
 * {@code onTabSelected} the tab selected, or {@code onTabReselected} when the selected tab is
 * tapped again.
 */
public class TabLayout extends LinearLayout {
    public final ArrayList<OnTabSelectedListener> selectedListeners = new ArrayList<>();
    private final ArrayList<Tab> tabs = new ArrayList<>();
    private final Paint indicator = new Paint();
    private Tab selected;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        TypedArray array = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        indicator.setColor(array.getColor(0, 0xFF444444));
        array.recycle();
    }

    /** A new tab, not yet added. */
    public Tab newTab() {
        return new Tab(this);
    }

    /** Adds tab at position; the first tab added is selected. */
    public void addTab(Tab tab, int position) {
        addTab(tab, position, tabs.isEmpty());
    }

    public void addTab(Tab tab, int position, boolean select) {
        tabs.add(position, tab);
        addView(tab.view, position, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).position = i;
        }
        if (select) {
            select(tab);
        }
    }

    /** The tab at index, or null. */
    public Tab getTabAt(int index) {
        return index >= 0 && index < tabs.size() ? tabs.get(index) : null;
    }

    void select(Tab tab) {
        Tab previous = selected;
        selected = tab;
        for (Tab t : tabs) {
            t.view.setSelected(t == tab);
        }
        invalidate();
        for (OnTabSelectedListener listener : new ArrayList<>(selectedListeners)) {
            if (previous == tab) {
                listener.onTabReselected(tab);
            } else {
                if (previous != null) {
                    listener.onTabUnselected(previous);
                }
                listener.onTabSelected(tab);
            }
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (selected != null) {
            float height = 2 * getResources().getDisplayMetrics().density;
            View v = selected.view;
            canvas.drawRect(v.getLeft(), getHeight() - height, v.getRight(), getHeight(), indicator);
        }
    }

    /** A tab: {@code position} its position, {@code customView} its custom view, shown after {@code updateView()}. */
    public static class Tab {
        public int position = -1;
        public View customView;
        final TabLayout parent;
        final FrameLayout view;

        Tab(final TabLayout parent) {
            this.parent = parent;
            this.view = new FrameLayout(parent.getContext());
            view.setClickable(true);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    parent.select(Tab.this);
                }
            });
        }

        /** Shows the custom view {@code customView} in the tab. */
        public void updateView() {
            view.removeAllViews();
            if (customView != null) {
                if (customView.getParent() != null) {
                    ((ViewGroup) customView.getParent()).removeView(customView);
                }
                view.addView(customView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            }
        }
    }

    /** Told about tab selection: unselected, selected, reselected. */
    public interface OnTabSelectedListener {
        void onTabUnselected(Tab tab);

        void onTabSelected(Tab tab);

        void onTabReselected(Tab tab);
    }
}
