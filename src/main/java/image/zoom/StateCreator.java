/*
 * Supplies Android's Parcel machinery with ZoomState instances and arrays, rebuilding each state
 * through ZoomState's Parcel constructor.
 */
package image.zoom;

import android.os.Parcel;
import android.os.Parcelable;

public final class StateCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel in) {
        return new ZoomState(in, null);
    }

    @Override
    public Object[] newArray(int size) {
        return new ZoomState[size];
    }
}
