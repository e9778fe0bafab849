/*
 * Shows template thumbnails in a RecyclerView and marks the ones whose selected flag is set. Each
 * bind attaches a TemplateClickListener holding the row's position. A tap then passes that
 * template to the adapter's TemplateSelectListener.
 */
package c.g.a.a.f.gallery;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.collage.util.ImageUtils;
import com.bramerel.collagemaker.photoeditorpro.collage.template.Photo;

import com.bramerel.collagemaker.photoeditorpro.R;

import java.util.ArrayList;

public class TemplateAdapter extends RecyclerView.Adapter {

    /**
     * Kept by reference; each template's selected flag is read again on every bind, so changes
     * appear once the adapter is notified.
     */
    public ArrayList<Photo> items;
    public TemplateSelectListener listener;

    public TemplateAdapter(ArrayList<Photo> items, TemplateSelectListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_preview_template_hor, parent, false);
        return new TemplateViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TemplateViewHolder viewHolder = (TemplateViewHolder) holder;
        // Holders are marked non-recyclable, so RecyclerView does not reuse them for other
        // positions.
        viewHolder.setIsRecyclable(false);

        // The same thumbPath is passed as both path arguments of loadImage.
        ImageUtils.loadImage(viewHolder.imageView.getContext(), viewHolder.imageView, items.get(position).thumbPath, items.get(position).thumbPath);
        // Both branches set the visibility, so the marker always matches the item's current
        // selected flag.
        if(items.get(position).selected){
            viewHolder.selectedView.setVisibility(View.VISIBLE);
        } else{
            viewHolder.selectedView.setVisibility(View.GONE);
        }

        viewHolder.imageView.setOnClickListener(new TemplateClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
