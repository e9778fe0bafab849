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

/**
 * Swatch list for type "color" (color resource ids) or "bg" (drawable resource ids). Only the list
 * for the given type is built, and the other stays null.
 */
public class ColorPickerAdapter extends RecyclerView.Adapter {
    public ArrayList<Integer> backgrounds;
    /**
     * Set by the click listeners from the tapped view's tag.
     */
    public int clickedPosition;
    public ArrayList<Integer> colors;
    public Activity context;
    public String type;
    /**
     * -1 means no swatch shows the selection mark until the first tap.
     */
    public int selectedPosition = -1;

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
     * The listener argument is not stored; bind attaches ColorClickListener or
     * BackgroundClickListener instead. type must be "color" or "bg", because any other value
     * leaves both lists null and getItemCount fails.
     */
    public ColorPickerAdapter(Activity context, View.OnClickListener listener, String type) {
        this.context = context;
        this.type = type;
        if (type.equals("color")) {
            this.colors = new ArrayList<>();
            ArrayList<Integer> arrayList = this.colors;
            // The transparent entry must stay at index 0, since bind shows the "NO COLOR" label at
            // position 0. The list has 48 entries, positions 0 to 47, and the add order is the
            // display order.
            arrayList.add(Integer.valueOf(android.R.color.transparent));
            arrayList.add(Integer.valueOf(R.color.colorWhite));
            arrayList.add(Integer.valueOf(R.color.colorGray200));
            arrayList.add(Integer.valueOf(R.color.colorGray400));
            arrayList.add(Integer.valueOf(R.color.colorGray600));
            arrayList.add(Integer.valueOf(R.color.colorRed100));
            arrayList.add(Integer.valueOf(R.color.colorRed600));
            arrayList.add(Integer.valueOf(R.color.colorRed900));
            arrayList.add(Integer.valueOf(R.color.colorPink100));
            arrayList.add(Integer.valueOf(R.color.colorPink400));
            arrayList.add(Integer.valueOf(R.color.colorPink600));
            arrayList.add(Integer.valueOf(R.color.colorPink900));
            arrayList.add(Integer.valueOf(R.color.colorPurple100));
            arrayList.add(Integer.valueOf(R.color.colorPurple400));
            arrayList.add(Integer.valueOf(R.color.colorPurple600));
            arrayList.add(Integer.valueOf(R.color.colorPurple900));
            arrayList.add(Integer.valueOf(R.color.colorBlue100));
            arrayList.add(Integer.valueOf(R.color.colorBlue400));
            arrayList.add(Integer.valueOf(R.color.colorBlue600));
            arrayList.add(Integer.valueOf(R.color.colorBlue900));
            arrayList.add(Integer.valueOf(R.color.colorCyan100));
            arrayList.add(Integer.valueOf(R.color.colorCyan400));
            arrayList.add(Integer.valueOf(R.color.colorCyan600));
            arrayList.add(Integer.valueOf(R.color.colorCyan900));
            arrayList.add(Integer.valueOf(R.color.colorTeal100));
            arrayList.add(Integer.valueOf(R.color.colorTeal400));
            arrayList.add(Integer.valueOf(R.color.colorTeal600));
            arrayList.add(Integer.valueOf(R.color.colorTeal900));
            arrayList.add(Integer.valueOf(R.color.colorGreen100));
            arrayList.add(Integer.valueOf(R.color.colorGreen400));
            arrayList.add(Integer.valueOf(R.color.colorGreen600));
            arrayList.add(Integer.valueOf(R.color.colorGreen900));
            arrayList.add(Integer.valueOf(R.color.colorLime100));
            arrayList.add(Integer.valueOf(R.color.colorLime400));
            arrayList.add(Integer.valueOf(R.color.colorLime600));
            arrayList.add(Integer.valueOf(R.color.colorLime900));
            arrayList.add(Integer.valueOf(R.color.colorYellow100));
            arrayList.add(Integer.valueOf(R.color.colorYellow400));
            arrayList.add(Integer.valueOf(R.color.colorYellow600));
            arrayList.add(Integer.valueOf(R.color.colorYellow900));
            arrayList.add(Integer.valueOf(R.color.colorOrange100));
            arrayList.add(Integer.valueOf(R.color.colorOrange400));
            arrayList.add(Integer.valueOf(R.color.colorOrange600));
            arrayList.add(Integer.valueOf(R.color.colorOrange900));
            arrayList.add(Integer.valueOf(R.color.colorBrown100));
            arrayList.add(Integer.valueOf(R.color.colorBrown400));
            arrayList.add(Integer.valueOf(R.color.colorBrown600));
            arrayList.add(Integer.valueOf(R.color.colorBrown900));
        } else if (type.equals("bg")) {
            this.backgrounds = new ArrayList<>();
            ArrayList<Integer> arrayList2 = this.backgrounds;
            // This entry must stay first, because BackgroundClickListener treats position 0 as
            // clearing the background. The list has 51 entries, positions 0 to 50, shown in add
            // order.
            arrayList2.add(Integer.valueOf(R.drawable.effect_0_thumb));
            arrayList2.add(Integer.valueOf(R.drawable.bg_1));
            arrayList2.add(Integer.valueOf(R.drawable.bg_2));
            arrayList2.add(Integer.valueOf(R.drawable.bg_3));
            arrayList2.add(Integer.valueOf(R.drawable.bg_4));
            arrayList2.add(Integer.valueOf(R.drawable.bg_5));
            arrayList2.add(Integer.valueOf(R.drawable.bg_6));
            arrayList2.add(Integer.valueOf(R.drawable.bg_7));
            arrayList2.add(Integer.valueOf(R.drawable.bg_8));
            arrayList2.add(Integer.valueOf(R.drawable.bg_9));
            arrayList2.add(Integer.valueOf(R.drawable.bg_10));
            arrayList2.add(Integer.valueOf(R.drawable.bg_11));
            arrayList2.add(Integer.valueOf(R.drawable.bg_12));
            arrayList2.add(Integer.valueOf(R.drawable.bg_13));
            arrayList2.add(Integer.valueOf(R.drawable.bg_14));
            arrayList2.add(Integer.valueOf(R.drawable.bg_15));
            arrayList2.add(Integer.valueOf(R.drawable.bg_16));
            arrayList2.add(Integer.valueOf(R.drawable.bg_17));
            arrayList2.add(Integer.valueOf(R.drawable.bg_18));
            arrayList2.add(Integer.valueOf(R.drawable.bg_19));
            arrayList2.add(Integer.valueOf(R.drawable.bg_20));
            arrayList2.add(Integer.valueOf(R.drawable.bg_21));
            arrayList2.add(Integer.valueOf(R.drawable.bg_22));
            arrayList2.add(Integer.valueOf(R.drawable.bg_23));
            arrayList2.add(Integer.valueOf(R.drawable.bg_24));
            arrayList2.add(Integer.valueOf(R.drawable.bg_25));
            arrayList2.add(Integer.valueOf(R.drawable.bg_26));
            arrayList2.add(Integer.valueOf(R.drawable.bg_27));
            arrayList2.add(Integer.valueOf(R.drawable.bg_28));
            arrayList2.add(Integer.valueOf(R.drawable.bg_29));
            arrayList2.add(Integer.valueOf(R.drawable.bg_30));
            arrayList2.add(Integer.valueOf(R.drawable.bg_31));
            arrayList2.add(Integer.valueOf(R.drawable.bg_32));
            arrayList2.add(Integer.valueOf(R.drawable.bg_33));
            arrayList2.add(Integer.valueOf(R.drawable.bg_34));
            arrayList2.add(Integer.valueOf(R.drawable.bg_35));
            arrayList2.add(Integer.valueOf(R.drawable.bg_36));
            arrayList2.add(Integer.valueOf(R.drawable.bg_37));
            arrayList2.add(Integer.valueOf(R.drawable.bg_38));
            arrayList2.add(Integer.valueOf(R.drawable.bg_39));
            arrayList2.add(Integer.valueOf(R.drawable.bg_40));
            arrayList2.add(Integer.valueOf(R.drawable.bg_41));
            arrayList2.add(Integer.valueOf(R.drawable.bg_42));
            arrayList2.add(Integer.valueOf(R.drawable.bg_43));
            arrayList2.add(Integer.valueOf(R.drawable.bg_44));
            arrayList2.add(Integer.valueOf(R.drawable.bg_45));
            arrayList2.add(Integer.valueOf(R.drawable.bg_46));
            arrayList2.add(Integer.valueOf(R.drawable.bg_47));
            arrayList2.add(Integer.valueOf(R.drawable.bg_48));
            arrayList2.add(Integer.valueOf(R.drawable.bg_49));
            arrayList2.add(Integer.valueOf(R.drawable.bg_50));
        }
    }

    /**
     * Both lists hold plain Integer resource ids, and color ids are passed to setImageResource,
     * which lint reports as ResourceType.
     */
    @Override
    @SuppressLint({"ResourceType"})
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ColorPickerHolder colorPickerHolder = (ColorPickerHolder) holder;
        // Visibility is set on every bind because recycled holders keep whatever the previous row
        // left.
        if (this.selectedPosition == position) {
            colorPickerHolder.selectedMark.setVisibility(View.VISIBLE);
        } else {
            colorPickerHolder.selectedMark.setVisibility(View.GONE);
        }
        if (this.type.equals("color")) {
            // In color mode, position 0 shows "NO COLOR" over the transparent swatch. Other rows
            // must hide the label because holders are reused.
            if (position == 0) {
                colorPickerHolder.noColorLabel.setVisibility(View.VISIBLE);
                colorPickerHolder.noColorLabel.setText("NO\nCOLOR");
            } else {
                colorPickerHolder.noColorLabel.setVisibility(View.GONE);
            }
            colorPickerHolder.colorImage.setImageResource(this.colors.get(position));
            colorPickerHolder.colorImage.setTag(position);
            // The listener receives the bound position, which is also stored in the tag it reads.
            colorPickerHolder.colorImage.setOnClickListener(new ColorClickListener(this, position));
            // Returning here stops color rows from falling through into the background branch.
            return;
        }
        // In background mode, position 0 keeps the label visible but empty.
        if (position == 0) {
            colorPickerHolder.noColorLabel.setVisibility(View.VISIBLE);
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
        return new ColorPickerHolder(LayoutInflater.from(this.context).inflate(R.layout.color_picker_item_list, parent, false));
    }

    @Override
    public int getItemCount() {
        // Any type other than "color" counts the backgrounds list.
        return this.type.equals("color") ? this.colors.size() : this.backgrounds.size();
    }
}
