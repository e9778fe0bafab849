/*
 * Applies a background picked in ColorPickerAdapter's "bg" list to the editor's shared background
 * view and records the choice in AppUtils.secondCounter. Item 0 clears the view to transparent,
 * and any other item sets that drawable. It then moves the selection mark to the tapped row.
 */
package app.collage.picker;

import android.view.View;

import app.ads.AppUtils;

import com.bramerel.collagemaker.photoeditorpro.activity.EditorActivity;

public class BackgroundClickListener implements View.OnClickListener {
    public final ColorPickerAdapter adapter;
    public final int position;

    public BackgroundClickListener(ColorPickerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The tag is the row position stored in onBindViewHolder, and it is used as an index into
        // backgrounds.
        adapter.clickedPosition = (Integer) view.getTag();
        if (adapter.clickedPosition == 0) {
            EditorActivity.editableImgBg.setBackgroundResource(android.R.color.transparent);
            AppUtils.secondCounter = android.R.color.transparent;
        } else {
            EditorActivity.editableImgBg.setBackground(adapter.context.getResources().getDrawable(adapter.backgrounds.get(adapter.clickedPosition)));
            AppUtils.secondCounter = adapter.backgrounds.get(adapter.clickedPosition);
        }
        // notifyDataSetChanged rebinds every row, so the mark appears only on the row equal to
        // selectedPosition.
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
    }
}
