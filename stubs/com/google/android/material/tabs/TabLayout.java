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
 * tells the listeners in {@code F}: {@code a} the tab left, {@code b} the tab selected, or
 * {@code c} when the selected tab is tapped again.
 */
public class TabLayout extends LinearLayout {
    public final ArrayList<c_2> F = new ArrayList<>();
    private final ArrayList<f_2> tabs = new ArrayList<>();
    private final Paint indicator = new Paint();
    private f_2 selected;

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
    public f_2 c() {
        return new f_2(this);
    }

    /** Adds tab at position; the first tab added is selected. */
    public void a(f_2 tab, int position) {
        a(tab, position, tabs.isEmpty());
    }

    public void a(f_2 tab, int position, boolean select) {
        tabs.add(position, tab);
        addView(tab.view, position, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).d = i;
        }
        if (select) {
            select(tab);
        }
    }

    /** The tab at index, or null. */
    public f_2 b(int index) {
        return index >= 0 && index < tabs.size() ? tabs.get(index) : null;
    }

    void select(f_2 tab) {
        f_2 previous = selected;
        selected = tab;
        for (f_2 t : tabs) {
            t.view.setSelected(t == tab);
        }
        invalidate();
        for (c_2 listener : new ArrayList<>(F)) {
            if (previous == tab) {
                listener.c(tab);
            } else {
                if (previous != null) {
                    listener.a(previous);
                }
                listener.b(tab);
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

    /** A tab: {@code d} its position, {@code e} its custom view, shown after {@code a()}. */
    public static class f_2 {
        public int d = -1;
        public View e;
        final TabLayout parent;
        final FrameLayout view;

        f_2(final TabLayout parent) {
            this.parent = parent;
            this.view = new FrameLayout(parent.getContext());
            view.setClickable(true);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    parent.select(f_2.this);
                }
            });
        }

        /** Shows the custom view {@code e} in the tab. */
        public void a() {
            view.removeAllViews();
            if (e != null) {
                if (e.getParent() != null) {
                    ((ViewGroup) e.getParent()).removeView(e);
                }
                view.addView(e, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            }
        }
    }

    /** Told about tab selection: {@code a} unselected, {@code b} selected, {@code c} reselected. */
    public interface c_2 {
        void a(f_2 tab);

        void b(f_2 tab);

        void c(f_2 tab);
    }
}
