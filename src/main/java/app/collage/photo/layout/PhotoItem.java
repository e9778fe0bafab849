package app.collage.photo.layout;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One slot of a collage: where it sits, which photo and mask it shows, its shape geometry and an
 * optional clear area. All fields are public and mutable. pointList and bound start out empty.
 * path, pathRatioBound, shrinkMap, clearAreaPoints, clearPath and clearPathRatioBound start as
 * null, so readers must treat null as unset.
 */
public class PhotoItem {
    /**
     * position x
     */
    public float x = 0;
    /**
     * position y
     */
    public float y = 0;
    /**
     * index of the item
     */
    public int index = 0;
    /**
     * photo path
     */
    public String imagePath;
    /**
     * mask path
     */
    public String maskPath;
    /**
     * points list of photo item
     */
    public ArrayList<PointF> pointList = new ArrayList<>();
    /**
     * bound of the item
     */
    public RectF bound = new RectF();
    /**
     * shape path
     */
    public Path path = null;
    /**
     * shape path ratio bound
     */
    public RectF pathRatioBound = null;
    /**
     * whether shape path is in center horizontal
     */
    public boolean pathInCenterHorizontal = false;
    /**
     * whether shape path is in center vertical
     */
    public boolean pathInCenterVertical = false;
    /**
     * whether shape path is in align parent right
     */
    public boolean pathAlignParentRight = false;
    /**
     * shape path scale ratio
     */
    public float pathScaleRatio = 1.0f;
    /**
     * whether the shape is fitted to its bound
     */
    public boolean fitBound = false;

    /**
     * whether this item has background photo
     */
    public boolean hasBackground = false;
    /**
     * shrink method
     */
    public int shrinkMethod = 0;
    /**
     * corner method
     */
    public int cornerMethod = 0;
    /**
     * whether shrink is disable
     */
    public boolean disableShrink = false;
    /**
     * shape point to shrink point map
     */
    public HashMap<PointF, PointF> shrinkMap;
    /**
     * clear area points
     */
    public ArrayList<PointF> clearAreaPoints;

    /**
     * Clear-area counterpart of path; it stays null until assigned, like clearPathRatioBound.
     */
    public Path clearPath = null;
    /**
     * clear path ratio bound
     */
    public RectF clearPathRatioBound = null;
    /**
     * the clear path whether in center horizontal
     */
    public boolean clearPathInCenterHorizontal = false;
    /**
     * the clear path whether in center vertical
     */
    public boolean clearPathInCenterVertical = false;
    /**
     * the clear path whether align parent right
     */
    public boolean clearPathAlignParentRight = false;
    /**
     * the scale ratio of clear path
     */
    public float clearPathScaleRatio = 1.0f;
    /**
     * whether to center in the clear bound
     */
    public boolean centerInClearBound = false;

    @Override
    public String toString() {
        // Lists every field, so it needs updating when a field is added. Null fields print as
        // "null", and paths, rects and maps use their own toString.
        final StringBuilder sb = new StringBuilder("PhotoItem{");
        sb.append("x=").append(x);
        sb.append(", y=").append(y);
        sb.append(", index=").append(index);
        sb.append(", imagePath='").append(imagePath).append('\'');
        sb.append(", maskPath='").append(maskPath).append('\'');
        sb.append(", pointList=").append(pointList);
        sb.append(", bound=").append(bound);
        sb.append(", path=").append(path);
        sb.append(", pathRatioBound=").append(pathRatioBound);
        sb.append(", pathInCenterHorizontal=").append(pathInCenterHorizontal);
        sb.append(", pathInCenterVertical=").append(pathInCenterVertical);
        sb.append(", pathAlignParentRight=").append(pathAlignParentRight);
        sb.append(", pathScaleRatio=").append(pathScaleRatio);
        sb.append(", fitBound=").append(fitBound);
        sb.append(", hasBackground=").append(hasBackground);
        sb.append(", shrinkMethod=").append(shrinkMethod);
        sb.append(", cornerMethod=").append(cornerMethod);
        sb.append(", disableShrink=").append(disableShrink);
        sb.append(", shrinkMap=").append(shrinkMap);
        sb.append(", clearAreaPoints=").append(clearAreaPoints);
        sb.append(", clearPath=").append(clearPath);
        sb.append(", clearPathRatioBound=").append(clearPathRatioBound);
        sb.append(", clearPathInCenterHorizontal=").append(clearPathInCenterHorizontal);
        sb.append(", clearPathInCenterVertical=").append(clearPathInCenterVertical);
        sb.append(", clearPathAlignParentRight=").append(clearPathAlignParentRight);
        sb.append(", clearPathScaleRatio=").append(clearPathScaleRatio);
        sb.append(", centerInClearBound=").append(centerInClearBound);
        sb.append('}');
        return sb.toString();
    }
}
