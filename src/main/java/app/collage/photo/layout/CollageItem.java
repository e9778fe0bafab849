package app.collage.photo.layout;

import android.content.ClipData;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.RelativeLayout;

import android.view.View;

import app.collage.util.ImageUtils;

/**
 * One photo slot of a CollageLayout, showing its photo centre-cropped to the slot. A tap marks it
 * and opens the collage's photo menu; a long press drags it onto another slot to swap them.
 */
public class CollageItem extends View {

    public final CollageLayout collage;
    public final PhotoItem photoItem;
    public String imagePath;
    public Bitmap image;
    public boolean marked;
    public final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    public final Paint markPaint = new Paint();

    public CollageItem(Context context, CollageLayout collage, PhotoItem photoItem) {
        super(context);
        this.collage = collage;
        this.photoItem = photoItem;
        markPaint.setStyle(Paint.Style.STROKE);
        markPaint.setColor(0xFF2196F3);
        markPaint.setStrokeWidth(ImageUtils.dpToPx(context, 3));
        setImagePath(photoItem.imagePath);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setMarked(true);
                collage.actionMenu.show(CollageItem.this);
            }
        });
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return startDragAndDrop(ClipData.newPlainText("photo", String.valueOf(imagePath)),
                        new DragShadowBuilder(CollageItem.this), CollageItem.this, 0);
            }
        });
        setOnDragListener(collage.dragListener);
    }

    public Bitmap getImage() {
        return image;
    }

    /**
     * Loads the photo at the path; null or "" empties the slot.
     */
    public void setImagePath(String path) {
        setImage(path, path == null || path.isEmpty() ? null : BitmapLoader.loadBitmap(path));
    }

    public void setImage(String path, Bitmap bitmap) {
        imagePath = path;
        photoItem.imagePath = path;
        image = bitmap;
        invalidate();
    }

    public void setMarked(boolean marked) {
        this.marked = marked;
        invalidate();
    }

    /**
     * Draws the photo into a canvas placed at the item's corner, at the collage's output scale.
     */
    public void drawImage(Canvas canvas) {
        drawImage(canvas, getWidth() * collage.scale, getHeight() * collage.scale);
    }

    public void drawImage(Canvas canvas, float width, float height) {
        if (image != null && !image.isRecycled()) {
            canvas.drawBitmap(image, ImageUtils.createCenterCropMatrix(width, height, image.getWidth(), image.getHeight()), paint);
        }
    }

    /**
     * Shifts the slot inside the collage.
     */
    public void move(float dx, float dy) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) getLayoutParams();
        params.leftMargin += (int) dx;
        params.topMargin += (int) dy;
        setLayoutParams(params);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (image == null) {
            canvas.drawColor(Color.LTGRAY);
        }
        drawImage(canvas, getWidth(), getHeight());
        if (marked) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), markPaint);
        }
    }
}
