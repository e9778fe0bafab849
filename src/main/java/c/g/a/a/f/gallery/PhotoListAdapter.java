/*
 * Shows image paths in a list or grid view, one image per row, loading the image through
 * ImageUtils on every bind. Row views are reused through a holder kept in each view's tag.
 */
package c.g.a.a.f.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import app.collage.util.ImageUtils;

import com.bramerel.collagemaker.photoeditorpro.R;

import java.util.List;

public class PhotoListAdapter extends ArrayAdapter<String> {

    public LayoutInflater inflater;
    /**
     * Read only when a row is inflated, so setting it after rows exist affects only rows created
     * later; when it is false, the layout's own scale type applies.
     */
    public boolean fitCenter = false;

    public PhotoListAdapter(final Context context, final List<String> photoList) {
        super(context, R.layout.item_gallery_photo, photoList);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        PhotoViewHolder holder = null;
        if (convertView == null) {
            holder = new PhotoViewHolder();
            view = inflater.inflate(R.layout.item_gallery_photo, parent, false);
            holder.imageView = view.findViewById(R.id.imageView);
            if (fitCenter)
                holder.imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            view.setTag(holder);
        } else {
            // Recycled rows keep their holder and scale type; only the image is reloaded below.
            holder = (PhotoViewHolder) view.getTag();
        }
        ImageUtils.loadImage(getContext(), holder.imageView, getItem(position), null);

        return view;
    }


    public class PhotoViewHolder{
        public ImageView imageView;
    }
}
