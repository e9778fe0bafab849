/*
 * Switches the editor's tool panels when a tab is picked: positions 0 to 4 map to the main
 * toolbar, Crop, Text, Background and More. Each case from 1 to 4 writes its tool name into
 * currentTool and currentToolText and shows the image either in cropImageView or in the
 * photoEditorView and editableImgBg pair. It also hides the other panels and slides its own panel
 * in with the activity's slideAnimation. The listener reads and writes EditorActivity fields
 * directly, including the static photoEditor, photoEditorView and editableImgBg, so those must be
 * set before the TabLayout can fire.
 */
package app.editor.listener;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;
import com.bramerel.collagemaker.photoeditorpro.R;
import com.bramerel.collagemaker.photoeditorpro.activity.EditorActivity;

import app.ads.AppUtils;

public class EditorTabListener implements TabLayout.OnTabSelectedListener {
    public final EditorActivity activity;
    public EditorTabListener(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint("ResourceType")
    public void onTabSelected(TabLayout.Tab tab) {
        ContextCompat.getColor(this.activity, R.color.colorBlack);
        // tab.position is read as a field; a position outside 0 to 4 matches no case, and the
        // method returns without changing anything.
        switch (tab.position) {
            case 0:
                // Every tab first calls photoEditor.clearAllViews() and resets closeStep to 0 before showing
                // its panel.
                EditorActivity.photoEditor.clearAllViews();
                this.activity.closeStep = 0;
                // Case 0 hands all layout work to showMainToolbar with an empty title, instead of
                // setting panel visibility here as the other cases do.
                this.activity.showMainToolbar("");
                return;
            case 1:
                EditorActivity.photoEditor.clearAllViews();
                this.activity.closeStep = 0;
                // currentTool and the visible currentToolText are set to the same string, so the
                // two stay in step.
                this.activity.currentTool = "Crop";
                this.activity.currentToolText.setText("Crop");
                // The crop view is reloaded from sourceBitmap on every visit, so it shows the
                // current committed picture.
                this.activity.cropImageView.setImageBitmap(this.activity.sourceBitmap);
                // While cropping, the editor view and its background are GONE, so only
                // cropImageView takes space in the layout.
                EditorActivity.photoEditorView.setVisibility(View.GONE);
                EditorActivity.editableImgBg.setVisibility(View.GONE);
                this.activity.cropImageView.setVisibility(View.VISIBLE);
                this.activity.adjustmentsLayout.setVisibility(View.GONE);
                // The animation starts just before the panel becomes VISIBLE; cases 1 to 4 all
                // reuse this one slideAnimation object from the activity.
                this.activity.cropRatioLayout.startAnimation(this.activity.slideAnimation);
                this.activity.cropRatioLayout.setVisibility(View.VISIBLE);
                this.activity.fontsLayout.setVisibility(View.GONE);
                this.activity.bgMainLayout.setVisibility(View.GONE);
                this.activity.bgLayout.setVisibility(View.GONE);
                this.activity.flipRotateLayout.setVisibility(View.GONE);
                return;
            case 2:
                EditorActivity.photoEditor.clearAllViews();
                this.activity.closeStep = 0;
                this.activity.currentTool = "Text";
                this.activity.currentToolText.setText("Text");
                EditorActivity.photoEditorView.setVisibility(View.VISIBLE);
                // The text tab puts sourceBitmap into the editor's source image, replacing
                // whatever that view showed before.
                EditorActivity.photoEditorView.getSource().setImageBitmap(this.activity.sourceBitmap);
                EditorActivity.editableImgBg.setVisibility(View.VISIBLE);
                // AppUtils.firstCounter is used as a background resource id; cases 2, 3 and 4 each
                // apply the same one.
                EditorActivity.editableImgBg.setBackgroundResource(AppUtils.firstCounter);
                this.activity.cropImageView.setVisibility(View.GONE);
                this.activity.adjustmentsLayout.setVisibility(View.GONE);
                this.activity.cropRatioLayout.setVisibility(View.GONE);
                this.activity.fontsLayout.startAnimation(this.activity.slideAnimation);
                this.activity.fontsLayout.setVisibility(View.VISIBLE);
                this.activity.bgMainLayout.setVisibility(View.GONE);
                this.activity.bgLayout.setVisibility(View.GONE);
                this.activity.flipRotateLayout.setVisibility(View.GONE);
                return;
            case 3:
                EditorActivity.photoEditor.clearAllViews();
                this.activity.closeStep = 0;
                this.activity.currentTool = "Background";
                this.activity.currentToolText.setText("Background");
                EditorActivity.photoEditorView.setVisibility(View.VISIBLE);
                EditorActivity.photoEditorView.getSource().setImageBitmap(this.activity.sourceBitmap);
                EditorActivity.editableImgBg.setVisibility(View.VISIBLE);
                EditorActivity.editableImgBg.setBackgroundResource(AppUtils.firstCounter);
                this.activity.cropImageView.setVisibility(View.GONE);
                this.activity.adjustmentsLayout.setVisibility(View.GONE);
                this.activity.cropRatioLayout.setVisibility(View.GONE);
                this.activity.fontsLayout.setVisibility(View.GONE);
                this.activity.bgMainLayout.startAnimation(this.activity.slideAnimation);
                this.activity.bgMainLayout.setVisibility(View.VISIBLE);
                // Background is the only tab that shows two layouts: bgMainLayout with the
                // animation and bgLayout without it.
                this.activity.bgLayout.setVisibility(View.VISIBLE);
                this.activity.flipRotateLayout.setVisibility(View.GONE);
                return;
            case 4:
                EditorActivity.photoEditor.clearAllViews();
                this.activity.closeStep = 0;
                this.activity.currentTool = "More";
                this.activity.currentToolText.setText("More");
                // Rotations and flips start from the committed picture, not an unchecked preview.
                this.activity.workingBitmap = this.activity.sourceBitmap;
                EditorActivity.photoEditorView.setVisibility(View.VISIBLE);
                EditorActivity.photoEditorView.getSource().setImageBitmap(this.activity.sourceBitmap);
                EditorActivity.editableImgBg.setVisibility(View.VISIBLE);
                EditorActivity.editableImgBg.setBackgroundResource(AppUtils.firstCounter);
                this.activity.cropImageView.setVisibility(View.GONE);
                this.activity.adjustmentsLayout.setVisibility(View.GONE);
                this.activity.cropRatioLayout.setVisibility(View.GONE);
                this.activity.fontsLayout.setVisibility(View.GONE);
                this.activity.bgMainLayout.setVisibility(View.GONE);
                this.activity.bgLayout.setVisibility(View.GONE);
                this.activity.flipRotateLayout.startAnimation(this.activity.slideAnimation);
                this.activity.flipRotateLayout.setVisibility(View.VISIBLE);
                return;
        }
    }

    /**
     * Leaving a tab does nothing here; the next onTabSelected hides the old panel itself.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    /**
     * Reselecting the open tab does nothing, so its panel and closeStep stay as they were.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
