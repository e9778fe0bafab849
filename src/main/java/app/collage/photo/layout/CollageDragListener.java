/*
 * Lets a photo slot dropped on another slot of the same collage trade picture and path with it.
 * onDrag accepts a drag only when its local state is a CollageItem, and on a drop it hands the
 * dragged item and the target view to swap.
 */
package app.collage.photo.layout;

import android.view.DragEvent;
import android.view.View;

/**
 * A photo dragged (long press) and dropped on another photo of the same collage swaps places
 * with it.
 */
public class CollageDragListener implements View.OnDragListener {

    public final CollageLayout layout;

    public CollageDragListener(CollageLayout layout) {
        this.layout = layout;
    }

    @Override
    public boolean onDrag(View view, DragEvent event) {
        if (event.getAction() == DragEvent.ACTION_DRAG_STARTED) {
            // Returning false here means this view gets no further events of this drag.
            return event.getLocalState() instanceof CollageItem;
        }
        if (event.getAction() == DragEvent.ACTION_DROP && view instanceof CollageItem
                && event.getLocalState() instanceof CollageItem) {
            swap((CollageItem) event.getLocalState(), (CollageItem) view);
        }
        return true;
    }

    public void swap(CollageItem first, CollageItem second) {
        // Dropping an item on itself, or using an item not in this layout's items, leaves both
        // unchanged.
        if (first == second || !layout.items.contains(first) || !layout.items.contains(second)) {
            return;
        }
        // The first item's path and bitmap are held before setImage overwrites them.
        String path = first.imagePath;
        android.graphics.Bitmap image = first.image;
        first.setImage(second.imagePath, second.image);
        second.setImage(path, image);
    }
}
