/*
 * Backs one of two pickers, chosen by the type string. "color" builds colors from color resource
 * ids and gives rows a ColorClickListener, while "bg" builds backgrounds from drawable ids and
 * gives rows a BackgroundClickListener. Only the list for the given type is created and the other
 * stays null, so onBindViewHolder and getItemCount must branch on type the same way. The listeners
 * write clickedPosition and selectedPosition back into this adapter and call notifyDataSetChanged,
 * which redraws the single selection mark. A type other than these two creates neither list.
 */
package app.collage.picker;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.collagemaker.photoeditorpro.R;

import java.util.ArrayList;

public class ColorPickerAdapter extends RecyclerView.Adapter {
    /**
     * Drawable resource ids for "bg" mode; this stays null in "color" mode.
     */
    public ArrayList<Integer> backgrounds;
    /**
     * Holds the position taken from the tag of the last tapped row. It is written by both
     * listeners and used by them as the index into colors or backgrounds.
     */
    public int clickedPosition;
    /**
     * Color resource ids for "color" mode; this stays null in "bg" mode.
     */
    public ArrayList<Integer> colors;
    public Activity context;
    public String type;
    /**
     * -1 matches no position, so no row shows the mark until the first tap sets a real index.
     */
    public int selectedPosition = -1;

    /**
     * Caches the views of one color_picker_item_list row, so binding does no view lookups.
     */
    public class ColorPickerHolder extends RecyclerView.ViewHolder {
        public ImageView colorImage;
        public RelativeLayout mainLayout;
        public TextView noColorLabel;
        public ImageView selectedMark;

        public ColorPickerHolder(View itemView) {
            super(itemView);
            this.noColorLabel = itemView.findViewById(R.id.tvNoColor);
            this.colorImage = itemView.findViewById(R.id.ivColorBg);
            this.selectedMark = itemView.findViewById(R.id.img_selectedItem);
            this.mainLayout = itemView.findViewById(R.id.rlMainColor);
        }
    }

    /**
     * type is compared with equals against lowercase literals, so it must be non-null and match
     * exactly.
     */
    public ColorPickerAdapter(Activity context, View.OnClickListener listener, String type) {
        this.context = context;
        this.type = type;
        if (type.equals("color")) {
            this.colors = new ArrayList<>();
            // Entry 0 is the "no color" choice, and onBindViewHolder gives it the NO COLOR label.
            this.colors.add(android.R.color.transparent);
            this.colors.add(R.color.colorWhite);
            this.colors.add(R.color.colorGray200);
            this.colors.add(R.color.colorGray400);
            this.colors.add(R.color.colorGray600);
            this.colors.add(R.color.colorRed100);
            this.colors.add(R.color.colorRed600);
            this.colors.add(R.color.colorRed900);
            this.colors.add(R.color.colorPink100);
            this.colors.add(R.color.colorPink400);
            this.colors.add(R.color.colorPink600);
            this.colors.add(R.color.colorPink900);
            this.colors.add(R.color.colorPurple100);
            this.colors.add(R.color.colorPurple400);
            this.colors.add(R.color.colorPurple600);
            this.colors.add(R.color.colorPurple900);
            this.colors.add(R.color.colorBlue100);
            this.colors.add(R.color.colorBlue400);
            this.colors.add(R.color.colorBlue600);
            this.colors.add(R.color.colorBlue900);
            this.colors.add(R.color.colorCyan100);
            this.colors.add(R.color.colorCyan400);
            this.colors.add(R.color.colorCyan600);
            this.colors.add(R.color.colorCyan900);
            this.colors.add(R.color.colorTeal100);
            this.colors.add(R.color.colorTeal400);
            this.colors.add(R.color.colorTeal600);
            this.colors.add(R.color.colorTeal900);
            this.colors.add(R.color.colorGreen100);
            this.colors.add(R.color.colorGreen400);
            this.colors.add(R.color.colorGreen600);
            this.colors.add(R.color.colorGreen900);
            this.colors.add(R.color.colorLime100);
            this.colors.add(R.color.colorLime400);
            this.colors.add(R.color.colorLime600);
            this.colors.add(R.color.colorLime900);
            this.colors.add(R.color.colorYellow100);
            this.colors.add(R.color.colorYellow400);
            this.colors.add(R.color.colorYellow600);
            this.colors.add(R.color.colorYellow900);
            this.colors.add(R.color.colorOrange100);
            this.colors.add(R.color.colorOrange400);
            this.colors.add(R.color.colorOrange600);
            this.colors.add(R.color.colorOrange900);
            this.colors.add(R.color.colorBrown100);
            this.colors.add(R.color.colorBrown400);
            this.colors.add(R.color.colorBrown600);
            this.colors.add(R.color.colorBrown900);
        } else if (type.equals("bg")) {
            this.backgrounds = new ArrayList<>();
            // Entry 0 is only shown as a thumbnail, because BackgroundClickListener clears to
            // transparent for position 0 instead of applying it.
            this.backgrounds.add(R.drawable.effect_0_thumb);
            this.backgrounds.add(R.drawable.bg_1);
            this.backgrounds.add(R.drawable.bg_2);
            this.backgrounds.add(R.drawable.bg_3);
            this.backgrounds.add(R.drawable.bg_4);
            this.backgrounds.add(R.drawable.bg_5);
            this.backgrounds.add(R.drawable.bg_6);
            this.backgrounds.add(R.drawable.bg_7);
            this.backgrounds.add(R.drawable.bg_8);
            this.backgrounds.add(R.drawable.bg_9);
            this.backgrounds.add(R.drawable.bg_10);
            this.backgrounds.add(R.drawable.bg_11);
            this.backgrounds.add(R.drawable.bg_12);
            this.backgrounds.add(R.drawable.bg_13);
            this.backgrounds.add(R.drawable.bg_14);
            this.backgrounds.add(R.drawable.bg_15);
            this.backgrounds.add(R.drawable.bg_16);
            this.backgrounds.add(R.drawable.bg_17);
            this.backgrounds.add(R.drawable.bg_18);
            this.backgrounds.add(R.drawable.bg_19);
            this.backgrounds.add(R.drawable.bg_20);
            this.backgrounds.add(R.drawable.bg_21);
            this.backgrounds.add(R.drawable.bg_22);
            this.backgrounds.add(R.drawable.bg_23);
            this.backgrounds.add(R.drawable.bg_24);
            this.backgrounds.add(R.drawable.bg_25);
            this.backgrounds.add(R.drawable.bg_26);
            this.backgrounds.add(R.drawable.bg_27);
            this.backgrounds.add(R.drawable.bg_28);
            this.backgrounds.add(R.drawable.bg_29);
            this.backgrounds.add(R.drawable.bg_30);
            this.backgrounds.add(R.drawable.bg_31);
            this.backgrounds.add(R.drawable.bg_32);
            this.backgrounds.add(R.drawable.bg_33);
            this.backgrounds.add(R.drawable.bg_34);
            this.backgrounds.add(R.drawable.bg_35);
            this.backgrounds.add(R.drawable.bg_36);
            this.backgrounds.add(R.drawable.bg_37);
            this.backgrounds.add(R.drawable.bg_38);
            this.backgrounds.add(R.drawable.bg_39);
            this.backgrounds.add(R.drawable.bg_40);
            this.backgrounds.add(R.drawable.bg_41);
            this.backgrounds.add(R.drawable.bg_42);
            this.backgrounds.add(R.drawable.bg_43);
            this.backgrounds.add(R.drawable.bg_44);
            this.backgrounds.add(R.drawable.bg_45);
            this.backgrounds.add(R.drawable.bg_46);
            this.backgrounds.add(R.drawable.bg_47);
            this.backgrounds.add(R.drawable.bg_48);
            this.backgrounds.add(R.drawable.bg_49);
            this.backgrounds.add(R.drawable.bg_50);
        }
    }

    /**
     * Sets the selection mark, the position-0 label, the thumbnail, the tag and a fresh listener
     * for the mode. For example, after a tap on row 3 sets selectedPosition to 3, rebinding shows
     * the mark on row 3 only.
     */
    @Override
    @SuppressLint({"ResourceType"})
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ColorPickerHolder colorPickerHolder = (ColorPickerHolder) holder;
        // Both branches set visibility because holders are recycled, and a reused row would
        // otherwise keep a stale mark.
        if (this.selectedPosition == position) {
            colorPickerHolder.selectedMark.setVisibility(View.VISIBLE);
        } else {
            colorPickerHolder.selectedMark.setVisibility(View.GONE);
        }
        if (this.type.equals("color")) {
            if (position == 0) {
                colorPickerHolder.noColorLabel.setVisibility(View.VISIBLE);
                colorPickerHolder.noColorLabel.setText("NO\nCOLOR");
            } else {
                colorPickerHolder.noColorLabel.setVisibility(View.GONE);
            }
            // A color resource id is passed where a drawable is expected, which draws the color
            // itself as the swatch. The @SuppressLint above silences the lint check on resource
            // type for this.
            colorPickerHolder.colorImage.setImageResource(this.colors.get(position));
            // The listener reads this tag, while the position handed to its constructor becomes
            // selectedPosition. Both equal the bind position.
            colorPickerHolder.colorImage.setTag(position);
            colorPickerHolder.colorImage.setOnClickListener(new ColorClickListener(this, position));
            // Returning here keeps color rows out of the background binding below, which reads the
            // backgrounds list that is null in this mode.
            return;
        }
        if (position == 0) {
            colorPickerHolder.noColorLabel.setVisibility(View.VISIBLE);
            // In "bg" mode the label view is shown on the first cell, but its text is empty.
            colorPickerHolder.noColorLabel.setText("");
        } else {
            colorPickerHolder.noColorLabel.setVisibility(View.GONE);
        }
        colorPickerHolder.colorImage.setImageResource(this.backgrounds.get(position));
        colorPickerHolder.colorImage.setTag(position);
        colorPickerHolder.colorImage.setOnClickListener(new BackgroundClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row correct layout params without
        // adding it to the RecyclerView yet.
        return new ColorPickerHolder(LayoutInflater.from(this.context).inflate(R.layout.color_picker_item_list, parent, false));
    }

    @Override
    public int getItemCount() {
        // Any type other than "color" counts backgrounds.
        return this.type.equals("color") ? this.colors.size() : this.backgrounds.size();
    }
}
