/*
 * Lists the user's chosen photo paths in a RecyclerView, each with a delete control. Binding loads
 * the image and attaches a SelectedPhotoClickListener that carries the row position; a tap reports
 * that path through PhotoRemoveListener. The adapter never changes selectedPaths itself and keeps
 * the list passed to the constructor by reference.
 */
package c.g.a.a.f.gallery;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.collage.util.ImageUtils;

import com.bramerel.collagemaker.photoeditorpro.R;

import java.util.ArrayList;

public class SelectedPhotoAdapter extends RecyclerView.Adapter {

    /**
     * Callback to notify the host of photo removal.
     */
    public interface PhotoRemoveListener {
        void onPhotoRemoved(String photoPath);
    }

    public ArrayList<String> selectedPaths;
    public PhotoRemoveListener listener;
    /**
     * Passed to each new view holder, so it affects only holders created after it is set.
     */
    public boolean fitCenter = false;

    public SelectedPhotoAdapter(ArrayList<String> selectedPaths, PhotoRemoveListener listener) {
        this.selectedPaths = selectedPaths;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selected_photo, parent, false);
        return new SelectedPhotoViewHolder(view, fitCenter);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SelectedPhotoViewHolder viewHolder = (SelectedPhotoViewHolder) holder;
        ImageUtils.loadImage(viewHolder.imageView.getContext(), viewHolder.imageView, selectedPaths.get(position), null);
        // The position is captured at bind time, and the path is looked up in selectedPaths only
        // when the delete view is tapped.
        viewHolder.deleteView.setOnClickListener(new SelectedPhotoClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        // The count follows the shared list directly, so changes to that list appear once the
        // adapter is notified.
        return selectedPaths.size();
    }

}
