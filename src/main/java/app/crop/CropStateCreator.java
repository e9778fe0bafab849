/*
 * Parcelable.Creator that rebuilds CropImageView.SavedState from a Parcel by delegating to its
 * Parcel constructor, and allocates typed arrays of the requested size.
 */
package app.crop;

import android.os.Parcel;
import android.os.Parcelable;

import com.bramerel.collagemaker.photoeditorpro.crop.CropImageView;

public final class CropStateCreator implements Parcelable.Creator<CropImageView.SavedState> {
    public CropStateCreator() {
    }

    public CropImageView.SavedState createFromParcel(Parcel in) {
        return new CropImageView.SavedState(in);
    }

    public CropImageView.SavedState[] newArray(int size) {
        return new CropImageView.SavedState[size];
    }
}
