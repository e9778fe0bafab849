/*
 * Shows frame thumbnails for a list of Photo objects. Each one is loaded through
 * ImageUtils.loadImage from its thumbPath plus a path built from its frameNumber. Taps go to the
 * caller's listener, which gets the row position from the thumbnail's tag.
 */
package app.collage.picker;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.collagemaker.photoeditorpro.R;

import app.collage.util.ImageUtils;
import com.bramerel.collagemaker.photoeditorpro.collage.template.Photo;

import java.util.ArrayList;

public class FrameAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public View.OnClickListener clickListener;
    public ArrayList<Photo> frames;

    public FrameAdapter(Activity activity, ArrayList<Photo> frames, View.OnClickListener clickListener) {
        this.activity = activity;
        this.frames = frames;
        this.clickListener = clickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null root, the item root's layout_ attributes are not turned into layout params
        // at inflation time.
        View layout = LayoutInflater.from(this.activity).inflate(R.layout.layout_photo_video_row, null, false);
        return new FrameHolder(layout);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FrameHolder fh = (FrameHolder) holder;
        // For frameNumber 7 this gives "collage_frames/collage_7".
        String additionalPath = "collage_frames/collage_" + this.frames.get(position).frameNumber;
        ImageUtils.loadImage(fh.thumbView.getContext(), fh.thumbView, this.frames.get(position).thumbPath, additionalPath);
        // The caller's shared listener relies on this integer tag to tell which frame was tapped.
        fh.thumbView.setTag(position);
        fh.thumbView.setOnClickListener(this.clickListener);
    }

    @Override
    public int getItemCount() {
        return this.frames.size();
    }

    public class FrameHolder extends RecyclerView.ViewHolder {
        public ImageView thumbView;

        public FrameHolder(View itemView) {
            super(itemView);
            this.thumbView = itemView.findViewById(R.id.ivColumn2);
        }
    }
}
