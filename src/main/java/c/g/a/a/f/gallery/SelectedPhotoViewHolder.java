/*
 * Holds the image and delete views of a selected-photo row. The scale type is fixed at
 * construction: FIT_CENTER shows the whole image, while CENTER_CROP fills the view and crops what
 * overflows.
 */
package c.g.a.a.f.gallery;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.collagemaker.photoeditorpro.R;

public class SelectedPhotoViewHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public View deleteView;

    public SelectedPhotoViewHolder(@NonNull View itemView, boolean fitCenter) {
        super(itemView);
        imageView = itemView.findViewById(R.id.selectedImage);
        deleteView = itemView.findViewById(R.id.deleteView);
        imageView.setScaleType(fitCenter ? ImageView.ScaleType.FIT_CENTER : ImageView.ScaleType.CENTER_CROP);
    }
}
