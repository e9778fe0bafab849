/*
 * Applies a color picked in ColorPickerAdapter's "color" list to the editor's shared background
 * view, records its resource id in AppUtils.secondCounter, then marks the tapped row and redraws
 * the list.
 */
package app.collage.picker;

import android.view.View;

import app.ads.AppUtils;

import com.bramerel.collagemaker.photoeditorpro.activity.EditorActivity;

public class ColorClickListener implements View.OnClickListener {
    public final ColorPickerAdapter adapter;
    public final int position;

    public ColorClickListener(ColorPickerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.clickedPosition = (Integer) view.getTag();
        // This stores the resource id, not the resolved ARGB value. Item 0 is the platform
        // transparent color, so picking it clears the background the same way as any other color.
        AppUtils.secondCounter = adapter.colors.get(adapter.clickedPosition);
        EditorActivity.editableImgBg.setBackgroundColor(adapter.context.getResources().getColor(adapter.colors.get(adapter.clickedPosition)));
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
    }
}
