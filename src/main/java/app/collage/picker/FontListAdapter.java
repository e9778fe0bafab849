/*
 * Serves two row kinds. The ItemInfo constructor sets type to "" and gives font rows, each
 * previewed in its own asset typeface. The names constructor is for "crop" or "adjustment" and
 * gives plain text rows. Font rows tag nameView with the font path and position under R.string
 * keys and show a mark at selectedPosition, while name rows tag it with the name itself. Every row
 * shares the one listener passed in, which reads those tags. Nothing in this class changes
 * selectedPosition from -1.
 */
package app.collage.picker;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.collagemaker.photoeditorpro.R;

import app.collage.data.model.ItemInfo;

import java.util.ArrayList;

public class FontListAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public ArrayList<ItemInfo> fonts;
    public ArrayList<String> names;
    /**
     * Overwritten on every bind with that row's text, so it holds the last row bound, not a user
     * choice.
     */
    public String selectedName;
    public int selectedPosition = -1;
    public View.OnClickListener clickListener;
    public String type;

    @Override 
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // An empty type (the font constructor) inflates layout_fonts, and any other type inflates
        // layout_adjustment.
        return new FontHolder(this.type.equals("") ? LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_fonts, viewGroup, false) : LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_adjustment, viewGroup, false));
    }

    @Override 
    public void onBindViewHolder(RecyclerView.ViewHolder d0Var, int i) {
        FontHolder fontHolder = (FontHolder) d0Var;
        if (this.type.equals("crop") || this.type.equalsIgnoreCase("adjustment")) {
            // Name rows store the name as a plain tag, so the listener has to read getTag()
            // without a key.
            this.selectedName = this.names.get(i);
            fontHolder.nameView.setText(this.selectedName);
            fontHolder.nameView.setTag(this.selectedName);
        } else {
            if (this.selectedPosition == i) {
                fontHolder.selectedIcon.setVisibility(View.VISIBLE);
            } else {
                fontHolder.selectedIcon.setVisibility(View.GONE);
            }
            // The path is relative to the app's assets, and a Typeface is created on each bind.
            fontHolder.nameView.setTypeface(Typeface.createFromAsset(this.activity.getAssets(), this.fonts.get(i).path));
            this.selectedName = this.fonts.get(i).name;
            fontHolder.nameView.setText(this.selectedName);
            // ItemInfo.index is used as the text size, which setTextSize(float) treats as sp.
            fontHolder.nameView.setTextSize((float) this.fonts.get(i).index);
            // Keyed tags let one view carry both the path and the position for the shared
            // listener.
            fontHolder.nameView.setTag(R.string.fontStyle, this.fonts.get(i).path);
            fontHolder.nameView.setTag(R.string.fontPos, Integer.valueOf(i));
        }
        fontHolder.nameView.setOnClickListener(this.clickListener);
    }

    @Override
    public int getItemCount() {
        // Name mode is chosen ignoring case, and every other type counts fonts.
        return (this.type.equalsIgnoreCase("crop") || this.type.equalsIgnoreCase("adjustment")) ? this.names.size() : this.fonts.size();
    }

    public FontListAdapter(Activity activity, ArrayList<String> names, View.OnClickListener onClickListener, String type) {
        this.activity = activity;
        this.names = names;
        this.clickListener = onClickListener;
        this.type = type;
    }

    /**
     * Font-list constructor. Setting type to "" selects the font binding and the layout_fonts
     * layout.
     */
    public FontListAdapter(Activity activity, ArrayList<ItemInfo> fonts, View.OnClickListener onClickListener, int i) {
        this.activity = activity;
        this.fonts = fonts;
        this.clickListener = onClickListener;
        this.type = "";
    }

    public class FontHolder extends RecyclerView.ViewHolder {
        public LinearLayout fontLayout;
        public TextView nameView;
        public ImageView selectedIcon;

        public FontHolder(View view) {
            super(view);
            this.nameView = view.findViewById(R.id.tvName);
            this.fontLayout = view.findViewById(R.id.llFonts);
            this.selectedIcon = view.findViewById(R.id.img_selectedItem);
        }
    }
}
