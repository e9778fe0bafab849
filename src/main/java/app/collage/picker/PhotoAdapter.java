package app.collage.picker;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import c.c.a.p;
import c.c.a.r;
import c.c.a.u.p.y;
import c.c.a.u.r.d.v;

import com.bramerel.collagemaker.photoeditorpro.R;

import app.collage.data.model.TemplateSlot;

import java.util.ArrayList;

/**
 * Grid of saved items loaded by key. The constructor's click listener is not stored; bind attaches
 * a ShareClickListener to each row.
 */
public class PhotoAdapter extends RecyclerView.Adapter {
    public Activity activity;
    /**
     * Shared by all rows. ShareClickListener sets it, and ResetFlagRunnable clears it.
     */
    public boolean clickLocked = false;
    public ArrayList<TemplateSlot> items;
    public String mode;

    public class PhotoHolder extends RecyclerView.ViewHolder {
        public CardView cardView;
        public RelativeLayout gridLayout;
        public ImageView image;

        public PhotoHolder(View itemView) {
            super(itemView);
            this.image = (ImageView) itemView.findViewById(R.id.ivColumn2);
            this.gridLayout = (RelativeLayout) itemView.findViewById(R.id.rlGrid2);
            this.cardView = (CardView) itemView.findViewById(R.id.cvImageVideo);
        }
    }

    public PhotoAdapter(Activity activity, ArrayList<TemplateSlot> items, View.OnClickListener onClickListener, String str) {
        this.activity = activity;
        this.items = items;
        this.mode = str;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) this.activity.getSystemService("layout_inflater");
        return new PhotoHolder(inflater.inflate(R.layout.layout_photo_video_row, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PhotoHolder photoHolder = (PhotoHolder) holder;
        new ArrayList<>();
        p requestBuilder = c.c.a.b_2.a(this.activity).a(this.items.get(position).key);
        r requestManager = c.c.a.b_2.a(this.activity);
        Integer greyColor = R.color.colorGrey;
        // both secondary requests show the grey color resource
        requestBuilder.I = requestManager.a(greyColor);
        requestBuilder.J = c.c.a.b_2.a(this.activity).a(greyColor);
        c.c.a.y.a_2 options = (c.c.a.y.g) new c.c.a.y.g().a(y.c_3).a(200, 200);
        requestBuilder.a(options.b(v.c_3, new c.c.a.u.r.d.i())).a(photoHolder.image);
        // Forced visible on every bind so recycled holders always show the grid.
        photoHolder.gridLayout.setVisibility(View.VISIBLE);
        // ShareClickListener uses this position to pick the entry in items.
        photoHolder.cardView.setTag(position);
        photoHolder.cardView.setOnClickListener(new ShareClickListener(this));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
