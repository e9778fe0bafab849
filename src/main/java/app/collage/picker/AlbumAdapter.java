/*
 * Shows a row of image resource ids as tappable cards, drawing each one with Glide and hiding the
 * card's name label. Each card's tag holds its adapter position, and its PhotoClickListener turns
 * that position into a template filter on the hosting activity. The constructor keeps the list it
 * is given rather than a copy, so later changes to that list show only once the adapter is
 * notified.
 */
package app.collage.picker;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.collagemaker.photoeditorpro.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class AlbumAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public ArrayList<Integer> images;

    public AlbumAdapter(Activity activity, ArrayList<Integer> images) {
        this.activity = activity;
        this.images = images;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null root, the layout_ attributes on the item's root view are not turned into
        // layout params at inflation time.
        return new AlbumHolder(LayoutInflater.from(this.activity).inflate(R.layout.layout_item_row, null, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AlbumHolder ah = (AlbumHolder) holder;
        // The list holds resource ids, so Glide loads a packaged resource rather than a file or
        // URL.
        Glide.with(this.activity).load(this.images.get(position)).into(ah.imageView);
        // Every card in this adapter hides the album name, so only the image is shown.
        ah.albumNameView.setVisibility(View.GONE);
        // PhotoClickListener reads this position back and adds one to get a category id, so
        // position 0 filters category 1.
        ah.cardView.setTag(position);
        ah.cardView.setOnClickListener(new PhotoClickListener(this));
    }

    @Override
    public int getItemCount() {
        return this.images.size();
    }

    public class AlbumHolder extends RecyclerView.ViewHolder {
        public TextView albumNameView;
        public CardView cardView;
        public ImageView imageView;

        public AlbumHolder(View itemView) {
            super(itemView);
            this.cardView = itemView.findViewById(R.id.cvFirst);
            this.imageView = itemView.findViewById(R.id.ivFirst);
            this.albumNameView = itemView.findViewById(R.id.tvAlbumName);
        }
    }
}
