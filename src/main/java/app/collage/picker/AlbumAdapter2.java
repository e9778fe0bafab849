/*
 * Feeds a RecyclerView with one row per CollageTemplate, showing its title and a cover thumbnail
 * taken from the first slot listed under the template's folderPath in slotMap. Rows are inflated
 * from layout_item_row and filled in onBindViewHolder. The cover card carries its row position as
 * a tag, so AlbumClickListener can tell the hosting activity which album was tapped.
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

import app.collage.data.model.CollageTemplate;
import app.collage.data.model.TemplateSlot;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import com.bramerel.collagemaker.photoeditorpro.R;

import java.util.ArrayList;

public class AlbumAdapter2 extends RecyclerView.Adapter {
    public Activity activity;
    /**
     * Backing list: its size is the item count, and adapter positions index straight into it.
     */
    public ArrayList<CollageTemplate> albums;
    /**
     * Overwritten on every bind with the slots of the row being bound, so it only reflects the
     * most recently bound row.
     */
    public ArrayList<TemplateSlot> photos;

    public class AlbumHolder extends RecyclerView.ViewHolder {
        public TextView albumName = this.itemView.findViewById(R.id.tvAlbumName);
        public CardView firstCard = this.itemView.findViewById(R.id.cvFirst);
        public ImageView firstImage = this.itemView.findViewById(R.id.ivFirst);

        public AlbumHolder(View itemView) {
            super(itemView);

        }
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public AlbumAdapter2(Activity activity, ArrayList<CollageTemplate> albumDetails, View.OnClickListener clickListener) {
        this.activity = activity;
        this.albums = albumDetails;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AlbumHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_row, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AlbumHolder holder = (AlbumHolder) viewHolder;
        CollageTemplate album = this.albums.get(position);
        holder.albumName.setText(album.title);


        // Before the real thumbnail, a request with the grey colour resource as its error fallback
        // is sent into firstImage. A new into() on the same ImageView replaces whatever an earlier
        // request showed there.
        RequestBuilder placeholderRequest = Glide.with(this.activity).asDrawable();
        placeholderRequest.model = "";
        placeholderRequest.isModelSet = true;
        placeholderRequest.errorBuilder = Glide.with(this.activity).load(Integer.valueOf(R.color.colorGrey));
        placeholderRequest.into(holder.firstImage);
        // Looks up the slots stored under the album's own folderPath; a missing entry leaves the
        // card with only the grey image and no click listener.
        photos = album.slotMap.get(album.folderPath);
        if (photos != null) {
            if (photos.size() > 0) {
                holder.firstCard.setVisibility(View.VISIBLE);
                // Loads the first slot's key with grey as both error and thumbnail placeholder,
                // caches the source data, downsamples to cover a 150 by 150 target, then
                // center-crops to fill it.
                RequestBuilder thumbnailRequest = Glide.with(this.activity).load(photos.get(0).key);
                thumbnailRequest.errorBuilder = Glide.with(this.activity).load(Integer.valueOf(R.color.colorGrey));
                thumbnailRequest.thumbnailBuilder = Glide.with(this.activity).load(Integer.valueOf(R.color.colorGrey));
                BaseRequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA).override(150, 150);
                thumbnailRequest.apply(options.transform(DownsampleStrategy.CENTER_OUTSIDE, new CenterCrop())).into(holder.firstImage);

            }
            // The tag is the adapter position that AlbumClickListener reads back. The listener is
            // attached whenever the slot list exists, even when it is empty.
            holder.firstCard.setTag(Integer.valueOf(position));
            holder.firstCard.setOnClickListener(new AlbumClickListener(this));

        }
    }

    @Override
    public int getItemCount() {
        return albums.size();
    }

    @Override
    public long getItemId(int item) {
        return (long) item;
    }
}
