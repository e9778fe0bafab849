/*
 * A relative layout that holds collage items and the photo items they come from. Drags go to a
 * listener bound to this layout. A three-entry pop-up menu (change, delete, cancel) sends clicks
 * and dismissal to callbacks that also hold this layout. The layout can shift every item at once,
 * and it exports the items into one bitmap whose size is its width and height multiplied by scale.
 */
package app.collage.photo.layout;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.widget.RelativeLayout;

import com.bramerel.collagemaker.photoeditorpro.R;

import app.gallery.ActionMenu;
import app.gallery.ActionMenuItem;

import java.util.ArrayList;
import java.util.List;

public class CollageLayout extends RelativeLayout implements CollageElement {

    public static final String TAG = CollageLayout.class.getSimpleName();
    public int width;
    public int height;
    /**
     * The listener is built with this layout, so drag events can reach the items list.
     */
    public View.OnDragListener dragListener = new CollageDragListener(this);
    /**
     * Multiplier from on-screen size to export size; it applies to both the bitmap size and each
     * item's bounds.
     */
    public float scale = 1.0f;
    /**
     * Items are drawn in list order during export, so later items paint over earlier ones.
     */
    public List<CollageItem> items = new ArrayList<>();
    public QuickActionListener quickActionListener;
    public ActionMenu actionMenu;
   public List<PhotoItem> photoItems;

    public CollageLayout(Context context, List<PhotoItem> photoItemList) {
        super(context);
        // Renders the layout into a hardware layer.
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // Menu ids 2, 3 and 4 identify change, delete and cancel to the click listener; only the
        // change label is a literal string.
        final ActionMenuItem editMenuItem = new ActionMenuItem(2, "Change",
                getResources().getDrawable(R.drawable.menu_change));
        final ActionMenuItem deleteMenuItem = new ActionMenuItem(3, getContext().getString(R.string.delete),
                getResources().getDrawable(R.drawable.menu_delete));
       final ActionMenuItem cancelMenuItem = new ActionMenuItem(4, getContext().getString(R.string.cancel),
               getResources().getDrawable(R.drawable.menu_cancel));
        actionMenu = new ActionMenu(getContext(), 0);
        actionMenu.addActionItem(editMenuItem);
        actionMenu.addActionItem(deleteMenuItem);
        actionMenu.addActionItem(cancelMenuItem);
        actionMenu.onActionItemClickListener = new ActionMenuItemListener(this);
        // The popup's dismissal goes to the menu itself, and the menu's dismissListener is a
        // callback bound to this layout.
        actionMenu.popupWindow.setOnDismissListener(actionMenu);
        actionMenu.dismissListener = new ActionMenuCallback(this);
        photoItems = photoItemList;
    }

    /**
     * Callbacks for choosing or deleting a single collage item.
     */
    public static interface QuickActionListener {
        public void onItemClick(CollageItem item);
        public void onItemDelete(CollageItem item);
    }

    /**
     * Draws every item with an image into one bitmap at the output scale.
     */
    public Bitmap exportBitmap() {
        // Example: width 500 with scale 2.0 gives a 1000-pixel-wide bitmap; casting to int drops
        // any fraction.
        final int bmpWidth = (int) (this.width * scale);
        final int bmpHeight = (int) (this.height * scale);
        try {
            final Bitmap bitmap = Bitmap.createBitmap(bmpWidth, bmpHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            for (final CollageItem item : items) {
                // Items with no image or a recycled bitmap are skipped, because drawing a recycled
                // bitmap throws.
                if (item.getImage() == null || item.getImage().isRecycled()) {
                    continue;
                }
                int left = (int) (item.getLeft() * scale);
                int top = (int) (item.getTop() * scale);
                int itemWidth = (int) (item.getWidth() * scale);
                int itemHeight = (int) (item.getHeight() * scale);
                // A separate layer per item keeps each item's drawing limited to its scaled bounds
                // before it is composited.
                canvas.saveLayer(left, top, left + itemWidth, top + itemHeight, new Paint(), Canvas.ALL_SAVE_FLAG);
                // Translating lets the item draw in its own coordinates from 0,0, and the clip
                // cuts off anything past its scaled size.
                canvas.translate(left, top);
                canvas.clipRect(0, 0, itemWidth, itemHeight);
                item.drawImage(canvas);
                // Restore composites the layer and undoes the translate and clip, so the next item
                // starts again from the canvas origin.
                canvas.restore();
           }
            return bitmap;
        } catch (OutOfMemoryError e) {
         // Memory failures are rethrown for the caller to handle.
         throw e;
        }
    }

    /**
     * Applies the same offset to every item.
     */
    public void moveItems(float dx, float dy) {
        for (CollageItem item : items) {
            item.move(dx, dy);
        }
    }

    public void setQuickActionClickListener(QuickActionListener quickActionClickListener) {
        this.quickActionListener = quickActionClickListener;
    }
}
