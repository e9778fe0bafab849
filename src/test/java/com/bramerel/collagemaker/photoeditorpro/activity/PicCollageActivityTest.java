/*
 * Tests for the collage layout picker: a strip of image counts filters the template grid, and
 * tapping a layout asks SelectPhotoActivity for that many photos, whose result opens
 * FrameDetailActivity. count() taps by position in the strip, so count n relies on the strip
 * listing counts in order from 1. The tests check the title text, the filtered templates, the
 * extras handed to each screen, and that the layout chosen before a recreation is the one filled
 * when the picker's result comes back.
 */
package com.bramerel.collagemaker.photoeditorpro.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.collagemaker.photoeditorpro.R;
import com.bramerel.collagemaker.photoeditorpro.makeFrame.SelectPhotoActivity;
import com.bramerel.collagemaker.photoeditorpro.makeFrame.activity.FrameDetailActivity;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PicCollageActivityTest {

    /** Taps count n (1..10) in the strip of layout counts. */
    static void count(PicCollageActivity collage, int n) {
        // Child n - 1 holds count n, so count 3 is the third child; getChildAt reaches only
        // laid-out children, so the activity must be visible.
        RecyclerView strip = collage.findViewById(R.id.rvCollageAlbums);
        strip.getChildAt(n - 1).findViewById(R.id.cvFirst).performClick();
    }

    @Test
    public void collageOpensOnOneImageLayoutsAndTheCountStripFiltersThem() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Built with a "from" extra instead of through the splash; storage is granted so the
        // collage tap opens the screen without a request.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("from", "test")).setup().get();
        main.findViewById(R.id.ivCollage).performClick();
        PicCollageActivity collage = Robolectric.buildActivity(PicCollageActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().visible().get();
        TextView title = collage.findViewById(R.id.tvOpenAlbums);
        View strip = collage.findViewById(R.id.llCollageAlbums);
        RecyclerView grid = collage.findViewById(R.id.rvCollages);

        // Layout 1 must not take the collage_10_.. layouts.
        assertEquals("1 image layout ", title.getText().toString());
        // Count 1 shows two layouts; the loop then checks every filtered template, not only the
        // shown ones, against the prefix with its underscore.
        assertEquals(2, grid.getChildCount());
        for (int i = 0; i < collage.templates.size(); i++) {
            assertTrue(collage.templates.get(i).name.startsWith("collage_1_"));
        }

        assertEquals(View.GONE, strip.getVisibility());
        // The title toggles the strip: this tap shows it and the last tap in the test hides it.
        title.performClick();
        assertEquals(View.VISIBLE, strip.getVisibility());
        count(collage, 10);
        assertEquals("10 image layout ", title.getText().toString());
        assertEquals(3, grid.getChildCount());
        // For count 10 the first template has ten photo slots.
        assertEquals(10, collage.templates.get(0).photoItems.size());
        title.performClick();
        assertEquals(View.GONE, strip.getVisibility());
    }

    @Test
    public void aLayoutAsksForItsPhotosAndTheirResultOpensTheEditor() {
        PicCollageActivity collage = Robolectric.buildActivity(PicCollageActivity.class).setup().visible().get();
        // Count 3, then ivColumn2 in the second layout (index 1) is tapped.
        count(collage, 3);
        RecyclerView grid = collage.findViewById(R.id.rvCollages);
        grid.getChildAt(1).findViewById(R.id.ivColumn2).performClick();

        IntentForResult pick = shadowOf(collage).getNextStartedActivityForResult();
        // Request 789 asks the picker for as many images as the layout has slots, here 3.
        assertEquals(789, pick.requestCode);
        assertEquals(SelectPhotoActivity.class.getName(), pick.intent.getComponent().getClassName());
        assertEquals(3, pick.intent.getIntExtra("imageCount", 0));
        // The same start is also queued as a plain started activity; popping it lets the null
        // check below see only what the result starts.
        shadowOf(collage).getNextStartedActivity();

        // A cancelled pick must start nothing.
        shadowOf(collage).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(collage).getNextStartedActivity());

        ArrayList<String> paths = new ArrayList<>(Arrays.asList("/p/a.png", "/p/b.png", "/p/c.png"));
        // The picked paths go under "selectedImages" and must reach the editor unchanged as
        // "imagePaths", along with 3 slots, the frameImage flag and index 1 of the tapped layout.
        shadowOf(collage).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("selectedImages", paths));
        Intent editor = shadowOf(collage).getNextStartedActivity();
        assertEquals(FrameDetailActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(3, editor.getIntExtra("imageInTemplateCount", 0));
        assertTrue(editor.getBooleanExtra("frameImage", false));
        assertEquals(1, editor.getIntExtra("selectedTemplateIndex", -1));
        assertEquals(paths, editor.getStringArrayListExtra("imagePaths"));
    }

    @Test
    public void theLayoutChosenBeforeRecreationIsTheOneFilled() {
        ActivityController<PicCollageActivity> controller = Robolectric.buildActivity(PicCollageActivity.class).setup().visible();
        count(controller.get(), 3);
        ((RecyclerView) controller.get().findViewById(R.id.rvCollages)).getChildAt(1).findViewById(R.id.ivColumn2).performClick();
        IntentForResult pick = shadowOf(controller.get()).getNextStartedActivityForResult();
        // Recreation destroys and rebuilds the activity between the pick request and its result,
        // so the count and the tapped layout must be restored from saved state.
        controller.recreate();
        PicCollageActivity collage = controller.get();
        assertEquals("3 image layout ", ((TextView) collage.findViewById(R.id.tvOpenAlbums)).getText().toString());
        ArrayList<String> paths = new ArrayList<>(Arrays.asList("/p/a.png", "/p/b.png", "/p/c.png"));
        // Called directly on the new instance because the pick was started by the old one.
        collage.onActivityResult(pick.requestCode, Activity.RESULT_OK, new Intent().putExtra("selectedImages", paths));
        Intent editor = shadowOf(collage).getNextStartedActivity();
        assertEquals(3, editor.getIntExtra("imageInTemplateCount", 0));
        assertEquals(1, editor.getIntExtra("selectedTemplateIndex", -1));
        assertEquals(paths, editor.getStringArrayListExtra("imagePaths"));
    }
}
