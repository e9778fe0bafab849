/*
 * Holds one picture loaded from a file path, its placement, and a Paint reused by every draw. init
 * places the picture through update, and contains tests a point against the bounds fields. draw
 * maps the bitmap onto a canvas around the focus point, and writeToParcel stores the uri and the
 * placement.
 */
package image.zoom;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Parcel;

import app.collage.photo.layout.BitmapLoader;

/**
 * A picture laid over the collage: its bitmap is drawn at the focus point, scaled and turned by
 * angle (radians), with an optional border.
 */
public class ImageSticker extends ZoomBaseState {

    public final Uri uri;
    public Bitmap bitmap;
    public double scale = 1.0;
    public int borderColor = 0xFFFFFFFF;
    public float borderSize = 0;
    public final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public ImageSticker(Uri uri, Resources resources) {
        super(resources);
        this.uri = uri;
        // A failed load leaves bitmap null, and draw then paints nothing.
        bitmap = BitmapLoader.loadBitmap(uri.getPath());
        if (bitmap != null) {
            imageWidth = bitmap.getWidth();
            imageHeight = bitmap.getHeight();
        }
    }

    /**
     * Places the unscaled picture's top-left corner at (x, y), so its centre is the focus point.
     */
    public void init(Context context, float x, float y, float angle) {
        initScreenSize(context.getResources());
        // Example: a 100x60 picture at x 10, y 20 gets its focus at (60, 50).
        update(x + imageWidth / 2f, y + imageHeight / 2f, (float) scale, (float) scale, angle);
    }

    public boolean contains(float x, float y) {
        // This compares against an upright box only, so the angle is not taken into account.
        return x >= left && x <= right && y >= top && y <= bottom;
    }

    public void draw(Canvas canvas) {
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        canvas.save();
        canvas.translate(focusX, focusY);
        // angle is kept in radians, while Canvas.rotate takes degrees.
        canvas.rotate((float) Math.toDegrees(angle));
        canvas.scale(scaleX, scaleY);
        canvas.drawBitmap(bitmap, -imageWidth / 2f, -imageHeight / 2f, paint);
        if (borderSize > 0) {
            Paint border = new Paint();
            border.setStyle(Paint.Style.STROKE);
            border.setColor(borderColor);
            // The stroke is drawn inside the scaled canvas, so dividing by scaleX keeps it about
            // borderSize pixels wide on screen. For example, 4 at scale 2 becomes 2 before
            // scaling.
            border.setStrokeWidth(borderSize / scaleX);
            canvas.drawRect(-imageWidth / 2f, -imageHeight / 2f, imageWidth / 2f, imageHeight / 2f, border);
        }
        // restore undoes the transforms, so the next sticker draws on the canvas as it was.
        canvas.restore();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(uri, flags);
        dest.writeFloatArray(new float[]{focusX, focusY, scaleX, scaleY, angle});
    }
}
