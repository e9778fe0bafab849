/*
 * Builds a popup menu as a white LinearLayout inside a focusable PopupWindow, one TextView per
 * entry added through addActionItem. Each view's click handler closes the popup and then hands the
 * entry's slot and action id to onActionItemClickListener. show records the anchor and drops the
 * popup from it. The items list and the layout's children are appended together, so they stay in
 * the same order.
 */
package app.gallery;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * A popup row (orientation 0) or column (1) of icon-and-title entries shown below the view it is
 * opened on. A tap closes it and reports the entry's id; closing it reports to dismissListener.
 */
public class ActionMenu implements PopupWindow.OnDismissListener {

    public interface OnActionItemClickListener {
        void onItemClick(ActionMenu menu, int position, int actionId);
    }

    public interface OnDismissListener {
        void onDismiss();
    }

    public final Context context;
    public final LinearLayout itemsLayout;
    public final PopupWindow popupWindow;
    /**
     * Index in this list equals the entry's position reported on click, since entries are only
     * ever appended.
     */
    public final ArrayList<ActionMenuItem> items = new ArrayList<>();
    /** The view the menu was last opened on. */
    public View anchor;
    /**
     * Read at tap time, so it may be set or replaced after entries are added; null means taps only
     * close the menu.
     */
    public OnActionItemClickListener onActionItemClickListener;
    public OnDismissListener dismissListener;

    public ActionMenu(Context context, int orientation) {
        this.context = context;
        itemsLayout = new LinearLayout(context);
        // Any orientation value other than 0 gives a vertical column.
        itemsLayout.setOrientation(orientation == 0 ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        itemsLayout.setBackgroundColor(Color.WHITE);
        popupWindow = new PopupWindow(itemsLayout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);
    }

    public void addActionItem(ActionMenuItem item) {
        // Taken before the add, so it is the new entry's index: the first entry gets 0, the third
        // gets 2.
        final int position = items.size();
        items.add(item);
        TextView view = new TextView(context);
        // Converts 8 dp to pixels; at density 2.0 this is 16 px on each side.
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.BLACK);
        view.setText(item.title);
        // Puts the icon above the title.
        view.setCompoundDrawablesWithIntrinsicBounds(null, item.icon, null, null);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup closes before the listener runs; actionId is read from the item at
                // this moment, so a later change to it is what gets reported.
                dismiss();
                if (onActionItemClickListener != null) {
                    onActionItemClickListener.onItemClick(ActionMenu.this, position, item.actionId);
                }
            }
        });
        itemsLayout.addView(view);
    }

    public void show(View anchor) {
        this.anchor = anchor;
        // A negative y offset of half the anchor's height moves the popup up; for a 100 px anchor
        // it opens 50 px higher, overlapping the anchor's lower half.
        popupWindow.showAsDropDown(anchor, 0, -anchor.getHeight() / 2);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    @Override
    public void onDismiss() {
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }
}
