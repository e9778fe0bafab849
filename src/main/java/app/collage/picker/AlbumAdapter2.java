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

import c.c.a.p;
import c.c.a.u.p.y;
import c.c.a.u.r.d.v;

import com.bramerel.collagemaker.photoeditorpro.R;

import java.util.ArrayList;

/**
 * Lists albums; each row shows the title and, when the album's folder has slots, the first slot as
 * a 150 by 150 thumbnail.
 */
public class AlbumAdapter2 extends RecyclerView.Adapter {
    public Activity activity;
    public ArrayList<CollageTemplate> albums;
    public ArrayList<TemplateSlot> photos;

    public class AlbumHolder extends RecyclerView.ViewHolder {
        public TextView albumName = ((TextView) this.itemView.findViewById(R.id.tvAlbumName));
        public CardView firstCard = ((CardView) this.itemView.findViewById(R.id.cvFirst));
        public ImageView firstImage = ((ImageView) this.itemView.findViewById(R.id.ivFirst));

        public AlbumHolder(View itemView) {
            super(itemView);

        }
    }

    /**
     * Returning the position makes every row its own view type, so a holder is only recycled into
     * the same position.
     */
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


        // Runs before the slot lookup, so every bind, including rows without slots, sends a
        // request into firstImage.
        p placeholderRequest = c.c.a.b_2.a(this.activity).b();
        placeholderRequest.G = "";
        placeholderRequest.L = true;
        placeholderRequest.I = c.c.a.b_2.a(this.activity).a(Integer.valueOf(R.color.colorGrey));
        placeholderRequest.a(holder.firstImage);
        // photos is a field, so after binding it holds the slots of the last bound album. A
        // missing folder key gives null, which skips both the thumbnail and the click listener.
        photos = album.slotMap.get(album.folderPath);
        if (photos != null) {
            if (photos.size() > 0) {
                holder.firstCard.setVisibility(View.VISIBLE);
                p thumbnailRequest = c.c.a.b_2.a(this.activity).a(photos.get(0).key);
                thumbnailRequest.I = c.c.a.b_2.a(this.activity).a(Integer.valueOf(R.color.colorGrey));
                thumbnailRequest.J = c.c.a.b_2.a(this.activity).a(Integer.valueOf(R.color.colorGrey));
                c.c.a.y.a_2 options = new c.c.a.y.g().a(y.c_3).a(150, 150);
                thumbnailRequest.a(options.b(v.c_3, new c.c.a.u.r.d.i())).a(holder.firstImage);

            }
            // The tag is read back by AlbumClickListener. Rows with an empty slot list still get
            // it; rows with a null list do not.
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
