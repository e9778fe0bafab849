/*
 * Lists fonts as rows drawn in their own typeface. A tap anywhere on a row passes that font's
 * asset path to the OnFontSelectedListener through FontTagClickListener, which reads the path from
 * the row layout's tag. This adapter keeps no selection state.
 */
package app.collage.picker;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.collagemaker.photoeditorpro.R;

import app.collage.data.model.ItemInfo;

import java.util.ArrayList;

public class FontPreviewAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public ArrayList<ItemInfo> fonts;
    public OnFontSelectedListener fontSelectedListener;
    public String selectedName;

    /**
     * Receives the ItemInfo path string of the tapped font.
     */
    public interface OnFontSelectedListener {
        void onFontSelected(String filePath);
    }

    public FontPreviewAdapter(Activity activity, ArrayList<ItemInfo> fonts, OnFontSelectedListener listener) {
        this.activity = activity;
        this.fonts = fonts;
        this.fontSelectedListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_fonts, parent, false);
        return new FontPreviewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FontPreviewHolder fontPreviewHolder = (FontPreviewHolder) holder;
        // Loaded from the app's assets on each bind, using the same path that is passed back on a
        // tap.
        Typeface font = Typeface.createFromAsset(this.activity.getAssets(), this.fonts.get(position).path);
        fontPreviewHolder.nameView.setTypeface(font);
        // Holds only the name of the row bound most recently.
        this.selectedName = this.fonts.get(position).name;
        fontPreviewHolder.nameView.setText(this.selectedName);
        // ItemInfo.index is used as the text size in sp.
        fontPreviewHolder.nameView.setTextSize((float) this.fonts.get(position).index);
        // The tag and the listener are both on the row layout, so a tap anywhere in the row yields
        // the path.
        fontPreviewHolder.fontLayout.setTag(this.fonts.get(position).path);
        fontPreviewHolder.fontLayout.setOnClickListener(new FontTagClickListener(this));
    }

    @Override
    public int getItemCount() {
        return this.fonts.size();
    }

    public class FontPreviewHolder extends RecyclerView.ViewHolder {
        public LinearLayout fontLayout;
        public TextView nameView;

        public FontPreviewHolder(View itemView) {
            super(itemView);
            this.nameView = itemView.findViewById(R.id.tvName);
            this.fontLayout = itemView.findViewById(R.id.llFonts);
        }
    }
}
