/*
 * Caches the thumbnail image and the selection-marker view of one template row, so binding does
 * not search the layout again.
 */
package c.g.a.a.f.gallery;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.collagemaker.photoeditorpro.R;

public class TemplateViewHolder extends RecyclerView.ViewHolder {

    public ImageView imageView;
    public View selectedView;

    public TemplateViewHolder(View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.imageView);
        selectedView = itemView.findViewById(R.id.selectedView);
    }
}
