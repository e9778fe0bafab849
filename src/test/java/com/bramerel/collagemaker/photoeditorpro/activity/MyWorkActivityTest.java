/*
 * Tests for the screen that lists saved pictures from two folders under AppUtils.dataDirectory,
 * one folder per tab. files() resets a folder to exactly the named files before the activity reads
 * it, and names() sorts the file names of the activity's items so checks do not depend on listing
 * order. The tests check which files are shown, the empty message and grid visibility as tabs
 * switch, and that tapping a picture opens the share screen with its path.
 */
package com.bramerel.collagemaker.photoeditorpro.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AppUtils;
import app.collage.data.model.TemplateSlot;
import com.bramerel.collagemaker.photoeditorpro.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyWorkActivityTest {
    /**
     * Folder read by the default tab; the collages folder below is read by the Collages tab.
     */
    private final File images = new File(AppUtils.dataDirectory, "PhotoEditorImages");
    private final File collages = new File(AppUtils.dataDirectory, "PhotoEditorCollages");

    /** Empties both folders, then makes the named files. */
    private static void files(File dir, String... names) throws Exception {
        // mkdirs comes first because listFiles returns null for a missing folder, and the loop
        // would then throw.
        dir.mkdirs();
        for (File old : dir.listFiles()) {
            old.delete();
        }
        for (String name : names) {
            new File(dir, name).createNewFile();
        }
    }

    private static List<String> names(MyWorkActivity work) {
        List<String> names = new ArrayList<>();
        // key holds the file path; only the name is compared.
        for (TemplateSlot item : work.items) {
            names.add(new File(item.key).getName());
        }
        // A null comparator sorts in natural order, so the list the activity built may be in any
        // order.
        names.sort(null);
        return names;
    }

    @Test
    public void tabsListTheirFolderPicturesOrTheEmptyMessage() throws Exception {
        // Only a.jpg, b.png and c.jpeg are expected, so d.JPG with its upper-case extension and
        // notes.txt must both be left out.
        files(images, "a.jpg", "b.png", "c.jpeg", "d.JPG", "notes.txt");
        files(collages);
        MyWorkActivity work = Robolectric.buildActivity(MyWorkActivity.class).setup().get();
        RecyclerView grid = work.findViewById(R.id.rvMyWork);
        assertEquals(List.of("a.jpg", "b.png", "c.jpeg"), names(work));
        assertEquals(3, grid.getChildCount());
        assertEquals(View.GONE, work.findViewById(R.id.llErrorMsg).getVisibility());

        // The collages folder is still empty, so this tab shows the message and hides the grid.
        work.findViewById(R.id.llCollages).performClick();
        assertEquals(View.VISIBLE, work.findViewById(R.id.llErrorMsg).getVisibility());
        assertEquals(View.GONE, grid.getVisibility());

        // The tab is tapped again after e.png is made, so the folder must be read on each tap.
        files(collages, "e.png");
        work.findViewById(R.id.llCollages).performClick();
        assertEquals(List.of("e.png"), names(work));
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(1, grid.getChildCount());

        work.findViewById(R.id.tvClose).performClick();
        assertTrue(work.isFinishing());
    }

    @Test
    public void tapOpensShareScreen() throws Exception {
        files(images, "a.jpg");
        MyWorkActivity work = Robolectric.buildActivity(MyWorkActivity.class).setup().get();
        ((RecyclerView) work.findViewById(R.id.rvMyWork)).getChildAt(0).performClick();
        // The share screen gets the picture's absolute path and "my_work" as its source.
        Intent next = shadowOf(work).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(new File(images, "a.jpg").getAbsolutePath(), next.getStringExtra("path"));
        assertEquals("my_work", next.getStringExtra("from"));
    }
}
