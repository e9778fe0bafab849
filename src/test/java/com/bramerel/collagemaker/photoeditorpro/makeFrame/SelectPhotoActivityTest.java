/*
 * Robolectric tests of the photo picker, which groups media rows into albums by folder and asks
 * for exactly imageCount photos. Before each test, AsyncTasks are made to run inline, a media
 * provider is installed, and four 64x64 photos are written: red z1 and green z2 in Zeta, blue in
 * Alpha, yellow in Mid. The tests read the album list, open an album's grid through a fragment
 * transaction, tap photos and buttons, and check toasts, the selection list, the counter text and
 * the returned result.
 */
package com.bramerel.collagemaker.photoeditorpro.makeFrame;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.gallery.AlbumListFragment;
import app.gallery.PhotoGridFragment;

import com.bramerel.collagemaker.photoeditorpro.R;
import com.bramerel.collagemaker.photoeditorpro.testing.MediaProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SelectPhotoActivityTest {

    MediaProvider media;
    File dir;
    /**
     * The paths of the two Zeta photos, used to check the order of the selection and of the
     * result.
     */
    String z1, z2;

    @Before
    public void photos() throws Exception {
        // The inline executor runs each AsyncTask on the calling thread, so media loading finishes
        // within setup and idle.
        ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
        media = MediaProvider.install();
        dir = Files.createTempDirectory("photos").toFile();
        // The photos are added in a different order from the album names, so the sorting test can
        // show that the list is sorted and not kept in insertion order.
        z1 = photo("Zeta", "z1", Color.RED);
        photo("Alpha", "a1", Color.BLUE);
        z2 = photo("Zeta", "z2", Color.GREEN);
        photo("Mid", "m1", Color.YELLOW);
    }

    /** Writes a 64x64 picture of the colour in the album's folder and adds its row; returns its path. */
    String photo(String album, String name, int color) throws IOException {
        File file = new File(new File(dir, album), name + ".png");
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        media.add(file, 100);
        return file.getPath();
    }

    /**
     * imageCount 2 is the number of photos the picker requires before it returns.
     */
    SelectPhotoActivity start() {
        SelectPhotoActivity select = Robolectric.buildActivity(SelectPhotoActivity.class,
                new Intent().putExtra("imageCount", 2)).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        return select;
    }

    static ListView albums(SelectPhotoActivity select) {
        ListView list = select.findViewById(R.id.listView);
        // populateItems builds the list's rows from its adapter, so getChildAt works without a
        // real layout pass.
        shadowOf(list).populateItems();
        return list;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Taps the album in row i and returns its photo grid. */
    static GridView open(SelectPhotoActivity select, int row) {
        albums(select).getChildAt(row).performClick();
        // The fragment switch is committed asynchronously, so pending transactions are run before
        // the grid is looked up.
        select.getFragmentManager().executePendingTransactions();
        return select.findViewById(R.id.gridView);
    }

    @Test
    public void albumsAreTheMediaBucketsSortedByName() {
        ListView list = albums(start());
        // Three folders give three albums, each with the count of its photos.
        assertEquals(3, list.getChildCount());
        String[] names = {"Alpha", "Mid", "Zeta"};
        String[] counts = {"(1)", "(1)", "(2)"};
        for (int i = 0; i < 3; i++) {
            assertEquals(names[i], text(list.getChildAt(i), R.id.titleView));
            assertEquals(counts[i], text(list.getChildAt(i), R.id.itemCountView));
        }
    }

    @Test
    public void noPhotosShowsTheEmptyMessage() {
        // The rows are cleared before launch, so loading finds nothing and the empty message
        // replaces the list.
        media.rows.clear();
        SelectPhotoActivity select = start();
        assertEquals(View.VISIBLE, select.findViewById(R.id.llErrorMsg).getVisibility());
        assertEquals(View.GONE, select.findViewById(R.id.listView).getVisibility());
    }

    @Test
    public void selectionKeepsToTheLayoutsCount() {
        SelectPhotoActivity select = start();
        // Row 2 is Zeta once the albums are sorted.
        GridView photos = open(select, 2);
        View done = select.findViewById(R.id.cvDone);
        assertEquals("Zeta", text(select.getWindow().getDecorView(), R.id.txt_title));
        assertEquals(View.VISIBLE, done.getVisibility());

        // With one of two photos picked, Done only shows a toast and the picker stays open.
        shadowOf(photos).performItemClick(0);
        done.performClick();
        assertEquals("Please select 2 photos ", ShadowToast.getTextOfLatestToast());
        assertFalse(select.isFinishing());

        // z2 is picked and then z1 is tapped again. At the limit, the tap is refused with a toast
        // and the selection stays [z1, z2].
        shadowOf(photos).performItemClick(1);
        shadowOf(photos).performItemClick(0);
        assertEquals("You need only 2 photos", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList(z1, z2), select.selectedImages);
        assertEquals("Please select 2 photos (2)", text(select.getWindow().getDecorView(), R.id.imageCountView));

        RecyclerView strip = select.findViewById(R.id.selectedImageRecyclerView);
        // Removing the first entry in the strip drops z1 from the selection and from the counter.
        strip.getChildAt(0).findViewById(R.id.deleteView).performClick();
        assertEquals(Arrays.asList(z2), select.selectedImages);
        assertEquals("Please select 2 photos (1)", text(select.getWindow().getDecorView(), R.id.imageCountView));
        assertEquals(1, strip.getChildCount());

        // Picking z1 again appends it, so the result follows the order of selection, z2 then z1,
        // not the order in the grid.
        shadowOf(photos).performItemClick(0);
        done.performClick();
        assertTrue(select.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        assertEquals(Arrays.asList(z2, z1), shadowOf(select).getResultIntent().getStringArrayListExtra("selectedImages"));
    }

    @Test
    public void backFromPhotosReturnsToAlbumsThenLeaves() {
        SelectPhotoActivity select = start();
        open(select, 0);
        assertTrue(select.getFragmentManager().findFragmentById(R.id.frame_container) instanceof PhotoGridFragment);
        // The close icon returns to the album list and hides Done. A later back press leaves the
        // picker.
        select.findViewById(R.id.img_close).performClick();
        select.getFragmentManager().executePendingTransactions();
        assertTrue(select.getFragmentManager().findFragmentById(R.id.frame_container) instanceof AlbumListFragment);
        assertEquals(View.GONE, select.findViewById(R.id.cvDone).getVisibility());
        assertFalse(select.isFinishing());
        select.onBackPressed();
        assertTrue(select.isFinishing());
    }
}
