/*
 * Snapshot of a touch transform: base, start and saved matrices, the touch mode, gesture
 * midpoints, scale, rotation and translation, capability flags, and the last angle and point.
 * writeToParcel flattens it, and StateCreator rebuilds it through the Parcel constructor, so both
 * must keep the same field order. setMatrices seeds the start copies from the base and saved
 * matrices. The calc helpers derive the midpoint, distance and angle between the first two
 * pointers of a MotionEvent.
 */
package image.zoom;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.MotionEvent;

public class ZoomState implements Parcelable {
    /**
     * Android looks up this field by name when unparcelling; StateCreator calls the Parcel
     * constructor.
     */
    public static final Creator<ZoomState> CREATOR = new StateCreator();

    public Matrix baseMatrix = new Matrix();
    public Matrix startMatrix = new Matrix();
    public int touchMode = 0;

    public PointF startMidPoint = new PointF();
    public PointF midPoint = new PointF();
    public float scale = 1.0F;
    public float rotation = 0.0F;
    public float translateX = 0.0F;

    /**
     * Not written to the Parcel, so a restored state has this null.
     */
    public float[] matrixValues = null;

    public boolean zoomed = false;

    public boolean canTranslate = true;
    public boolean canScale = true;
    public boolean canRotate = true;

    public float minScale = 1.0F;
    public Matrix savedMatrix = new Matrix();
    public Matrix savedStartMatrix = new Matrix();
    public float lastAngle = -1.0F;
    public PointF lastPoint = new PointF(0.0F, 0.0F);
    public PointF originPoint = new PointF(0.0F, 0.0F);

    /**
     * Reads in exactly the order writeToParcel writes: two matrices, touchMode, two points, three
     * floats, four flags, minScale, two matrices, lastAngle, then two points. Changing one side
     * alone misaligns every later read. The creator argument is not used.
     */
    public ZoomState(Parcel in, StateCreator creator) {
        // Android's readFloatArray requires the array length to equal the written length, which is
        // nine matrix values here.
        float[] matrix = new float[9];
        in.readFloatArray(matrix);
        this.baseMatrix = new Matrix();
        this.baseMatrix.setValues(matrix);
        matrix = new float[9];
        in.readFloatArray(matrix);
        this.startMatrix = new Matrix();
        this.startMatrix.setValues(matrix);
        this.touchMode = in.readInt();
        this.startMidPoint = (PointF) in.readParcelable(PointF.class.getClassLoader());
        this.midPoint = (PointF) in.readParcelable(PointF.class.getClassLoader());
        this.scale = in.readFloat();
        this.rotation = in.readFloat();
        this.translateX = in.readFloat();
        // The four flags travel as one array in the index order zoomed, canTranslate, canScale,
        // canRotate, matching writeToParcel.
        boolean[] zooms = new boolean[4];
        in.readBooleanArray(zooms);
        this.zoomed = zooms[0];
        this.canTranslate = zooms[1];
        this.canScale = zooms[2];
        this.canRotate = zooms[3];
        this.minScale = in.readFloat();
        matrix = new float[9];
        in.readFloatArray(matrix);
        this.savedMatrix = new Matrix();
        this.savedMatrix.setValues(matrix);
        matrix = new float[9];
        in.readFloatArray(matrix);
        this.savedStartMatrix = new Matrix();
        this.savedStartMatrix.setValues(matrix);
        this.lastAngle = in.readFloat();
        // A null point written by writeParcelable comes back as null here, replacing the field's
        // initial instance.
        this.lastPoint = in.readParcelable(PointF.class.getClassLoader());
        this.originPoint = in.readParcelable(PointF.class.getClassLoader());
    }

    /**
     * Keeps the field initializers: identity matrices, scale 1, and translation, scaling and
     * rotation all allowed.
     */
    public ZoomState() {
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Each matrix is copied out through its nine values, because Matrix itself is not written as a
     * Parcelable here.
     */
    public void writeToParcel(Parcel dest, int flags) {
        float[] matrix = new float[9];
        this.baseMatrix.getValues(matrix);
        dest.writeFloatArray(matrix);
        matrix = new float[9];
        this.startMatrix.getValues(matrix);
        dest.writeFloatArray(matrix);
        dest.writeInt(this.touchMode);
        dest.writeParcelable(this.startMidPoint, flags);
        dest.writeParcelable(this.midPoint, flags);
        dest.writeFloat(this.scale);
        dest.writeFloat(this.rotation);
        dest.writeFloat(this.translateX);
        dest.writeBooleanArray(new boolean[]{this.zoomed, this.canTranslate, this.canScale, this.canRotate});
        dest.writeFloat(this.minScale);
        matrix = new float[9];
        this.savedMatrix.getValues(matrix);
        dest.writeFloatArray(matrix);
        matrix = new float[9];
        this.savedStartMatrix.getValues(matrix);
        dest.writeFloatArray(matrix);
        dest.writeFloat(this.lastAngle);
        dest.writeParcelable(this.lastPoint, flags);
        dest.writeParcelable(this.originPoint, flags);
    }

    /**
     * Copies values into the existing matrices instead of keeping the arguments, so later edits to
     * the arguments do not reach this state; the start copies begin equal to the base and saved
     * matrices.
     */
    public void setMatrices(Matrix baseMatrix, Matrix savedMatrix) {
        this.baseMatrix.set(baseMatrix);
        this.startMatrix.set(baseMatrix);
        this.savedMatrix.set(savedMatrix);
        this.savedStartMatrix.set(savedMatrix);
    }

    /**
     * Needs at least two pointers in the event. Example: pointers at (100,200) and (300,400) give
     * (200,300).
     */
    public final void calcMidPoint(PointF point, MotionEvent event) {
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        point.set(x / 2.0F, y / 2.0F);
    }

    /**
     * Euclidean distance between the first two pointers; the pointers above give sqrt(200² +
     * 200²), about 282.8.
     */
    public final float calcDistance(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt((double) (x * x + y * y));
    }

    /**
     * Angle in degrees of the vector from pointer 1 to pointer 0, in the range -180 to 180. The
     * pointers above give atan2(-200, -200), which is -135.
     */
    public final float calcAngle(MotionEvent event) {
        return (float) Math.toDegrees(Math.atan2((double) (event.getY(0) - event.getY(1)), (double) (event.getX(0) - event.getX(1))));
    }
}
