/*
 * Holds the mutable placement of an image on screen: screen and image sizes, focus point, scale,
 * angle and an axis-aligned bounding box derived from them. initScreenSize fills the screen size
 * from display metrics, either from the Resources constructor or by a later call. update is the
 * step that recomputes the box from a new focus and scale and then stores those inputs. Parcel
 * writing is left to subclasses, and describeContents reports no special contents.
 */
package image.zoom;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.os.Parcelable;
import android.util.DisplayMetrics;

import java.util.ArrayList;
import java.util.List;

public abstract class ZoomBaseState implements Parcelable {
    /**
     * Inset in pixels from the right and bottom edges; a box with right 500 gets innerLeft 460.
     */
    private static final float BOUNDARY_LIMIT_PIVOT_SPACING = 40f;
    public int screenWidth;
    public int screenHeight;
    public int imageWidth;
    public int imageHeight;
    public float focusX;
    public float focusY;
    public float scaleX;
    public float scaleY;
    public float angle;
    public float left;
    public float top;
    public float right;
    public float bottom;
    public boolean enabled = true;
    public boolean locked = false;
    public float innerLeft;
    public float innerTop;
    public float boundRight;
    public float boundBottom;
    public float offsetX;
    public float offsetY;
    public boolean animating = false;
    public int mode = 1;
    public Matrix matrix;
    public float[] pointBuffer;
    public List<PointF> points;

    /**
     * Leaves screenWidth and screenHeight at 0 until initScreenSize is called.
     */
    public ZoomBaseState() {
        matrix = new Matrix();
        pointBuffer = new float[2];
        points = new ArrayList<PointF>();
    }

    public ZoomBaseState(Resources resources){
        matrix = new Matrix();
        pointBuffer = new float[2];
        points = new ArrayList<PointF>();

        initScreenSize(resources);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Orders the two metrics by the configured orientation rather than trusting their order, so
     * metrics of 1080 by 1920 in landscape give width 1920 and height 1080, and 1080 by 1920 in
     * portrait.
     */
    public void initScreenSize(Resources resources) {
        DisplayMetrics metrics = resources.getDisplayMetrics();

        if (resources.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            screenWidth = Math.max(metrics.widthPixels, metrics.heightPixels);
        } else {
            screenWidth = Math.min(metrics.widthPixels, metrics.heightPixels);
        }

        if (resources.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            screenHeight = Math.min(metrics.widthPixels, metrics.heightPixels);
        } else {
            screenHeight = Math.max(metrics.widthPixels, metrics.heightPixels);
        }

    }

    /**
     * The box is centred on the focus point and ignores angle. Example: imageWidth 301 gives 301/2
     * = 150, which is 300 at scaleX 2; with focusX 400 that yields left 100, right 700 and
     * innerLeft 660. Always returns true.
     */
    public boolean update(float focusX, float focusY, float scaleX, float scaleY, float angle) {
        float[] pivots = new float[2];
        // Integer division of the image size before scaling
        float realWidth = imageWidth / 2 * scaleX;
        float realHeight = imageHeight / 2 * scaleY;
        pivots[0] = realWidth;
        pivots[1] = realHeight;

        // Calculate boundaries
        left = focusX - pivots[0];
        top = focusY - pivots[1];
        right = focusX + pivots[0];
        bottom = focusY + pivots[1];
        // Marks a 40-pixel band inside the bottom-right corner, while boundRight and boundBottom
        // copy the outer edges.
        innerLeft = right - BOUNDARY_LIMIT_PIVOT_SPACING;
        innerTop = bottom - BOUNDARY_LIMIT_PIVOT_SPACING;
        boundRight = right;
        boundBottom = bottom;

        // The inputs are stored only after the box is derived from the parameters, so the box
        // never mixes old and new values.
        this.focusX = focusX;
        this.focusY = focusY;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.angle = angle;
        return true;
    }

}
