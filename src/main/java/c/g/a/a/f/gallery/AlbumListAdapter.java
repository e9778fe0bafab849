/*
 * Fills an album list view from a list of Album objects, reusing row views through a holder stored
 * as each view's tag. Each bind loads the album's first image as the thumbnail and shows the name,
 * image count and date taken. It also attaches a fresh AlbumClickListener that hands the album to
 * the host.
 */
package c.g.a.a.f.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.gallery.AlbumSelectListener;

import app.collage.util.ImageUtils;
import app.gallery.model.Album;

import com.bramerel.collagemaker.photoeditorpro.R;

import java.util.List;

/**
 * One row per album: thumbnail, name, image count and date taken; taps go to the host.
 */
public class AlbumListAdapter extends ArrayAdapter<Album> {

    public LayoutInflater inflater;

    /**
     * Receives album selections through AlbumClickListener; when it is null, taps do nothing.
     */
    public AlbumSelectListener host;

    public AlbumListAdapter(final Context context, final List<Album> albumList, AlbumSelectListener host) {
        super(context, R.layout.item_gallery_album, albumList);
        inflater = LayoutInflater.from(context);
        this.host = host;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AlbumViewHolder holder;
        // Views are looked up once for each inflated row and cached in the holder, so recycled
        // rows skip findViewById.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_gallery_album, parent, false);
            holder = new AlbumViewHolder();
            holder.thumbnailView = convertView.findViewById(R.id.thumbnailView);
            holder.titleView = convertView.findViewById(R.id.titleView);
            holder.countView = convertView.findViewById(R.id.itemCountView);
            holder.descriptionView = convertView.findViewById(R.id.descriptionView);
            convertView.setTag(holder);
        } else {
            holder = (AlbumViewHolder) convertView.getTag();
        }

        Album album = getItem(position);
        // A null album returns the row unchanged, so the row may still show the album it was last
        // bound to.
        if (album == null || holder == null) return convertView;

        // A recycled row keeps its old thumbnail unless it is cleared, which is why the empty case
        // sets a null bitmap.
        if (album.images.size() > 0)
            // Use the album's first image as thumbnail
            ImageUtils.loadImage(getContext(), holder.thumbnailView, album.images.get(0), null);
        else
            // Empty album: no thumbnail
            holder.thumbnailView.setImageBitmap(null);

        holder.titleView.setText(album.name);
        // The count is shown in parentheses; for example, 12 images gives "(12)".
        holder.countView.setText("(" + album.images.size() + ")");
        holder.descriptionView.setText(album.dateTaken);
        // A new listener is set on every bind because a recycled row may now show a different
        // album.
        convertView.setOnClickListener(new AlbumClickListener(this, album));

        return convertView;
    }

    /**
     * Caches the views of one album row.
     */
    public class AlbumViewHolder {
        public ImageView thumbnailView;
        public TextView titleView;
        public TextView countView;
        public TextView descriptionView;
    }
}
