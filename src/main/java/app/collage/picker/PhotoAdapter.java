/*
 * Shows saved photos from TemplateSlot keys as 200x200 center-cropped thumbnails, loaded by Glide
 * with a grey color as both the thumbnail and the error image. Taps go to a ShareClickListener
 * that uses mode to pick the share route and clickLocked to ignore repeat taps for a while.
 */
package app.collage.picker;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import com.bramerel.collagemaker.photoeditorpro.R;

import app.collage.data.model.TemplateSlot;

import java.util.ArrayList;

public class PhotoAdapter extends RecyclerView.Adapter {
    public Activity activity;
    /**
     * Set by ShareClickListener and cleared by ResetFlagRunnable three seconds later. One flag
     * covers every row, so one tap blocks taps on all cards.
     */
    public boolean clickLocked = false;
    public ArrayList<TemplateSlot> items;
    /**
     * "myWork" opens ShareActivity, and any other value opens the share dialog.
     */
    public String mode;

    public class PhotoHolder extends RecyclerView.ViewHolder {
        public CardView cardView;
        public RelativeLayout gridLayout;
        public ImageView image;

        public PhotoHolder(View itemView) {
            super(itemView);
            this.image = itemView.findViewById(R.id.ivColumn2);
            this.gridLayout = itemView.findViewById(R.id.rlGrid2);
            this.cardView = itemView.findViewById(R.id.cvImageVideo);
        }
    }

    public PhotoAdapter(Activity activity, ArrayList<TemplateSlot> items, View.OnClickListener onClickListener, String mode) {
        this.activity = activity;
        this.items = items;
        this.mode = mode;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return new PhotoHolder(inflater.inflate(R.layout.layout_photo_video_row, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PhotoHolder photoHolder = (PhotoHolder) holder;
        // The slot key is the image source for Glide, and ShareClickListener passes it on as the
        // path.
        RequestBuilder requestBuilder = Glide.with(this.activity).load(this.items.get(position).key);
        RequestManager requestManager = Glide.with(this.activity);
        Integer greyColor = R.color.colorGrey;
        // both secondary requests show the grey color resource
        requestBuilder.errorBuilder = requestManager.load(greyColor);
        requestBuilder.thumbnailBuilder = Glide.with(this.activity).load(greyColor);
        // DATA caches the original source on disk rather than the resized result. override asks
        // for a 200x200 target.
        BaseRequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA).override(200, 200);
        // CENTER_OUTSIDE decodes the image at a size that still covers 200x200, and CenterCrop
        // then trims it, so the cell is filled with no letterboxing.
        requestBuilder.apply(options.transform(DownsampleStrategy.CENTER_OUTSIDE, new CenterCrop())).into(photoHolder.image);
        photoHolder.gridLayout.setVisibility(View.VISIBLE);
        // ShareClickListener reads this position to pick the slot to share.
        photoHolder.cardView.setTag(position);
        photoHolder.cardView.setOnClickListener(new ShareClickListener(this));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
