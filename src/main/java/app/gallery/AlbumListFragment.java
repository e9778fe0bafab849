/*
 * Gallery screen that lists image albums. It inflates the list, progress bar and empty-message
 * views, then starts an AlbumLoadTask that fills them. The task reads and writes this fragment's
 * public fields directly, so the views must be assigned before the task starts.
 */
package app.gallery;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.bramerel.collagemaker.photoeditorpro.R;

import java.util.ArrayList;

import c.g.a.a.f.gallery.AlbumListAdapter;
import app.gallery.model.Album;

public class AlbumListFragment extends BaseGalleryFragment {

    public Activity activity;
    /**
     * AlbumLoadTask fills this when it finishes; it stays null until then, or when no images are
     * found.
     */
    public ArrayList<Album> albums;
    public AlbumListAdapter albumAdapter;
    public ListView albumList;
    public View progressBar;
    public LinearLayout emptyMessageLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity=getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v= inflater.inflate(R.layout.fragment_gallery_album, container, false);
        albumList = v.findViewById(R.id.listView);
        emptyMessageLayout = v.findViewById(R.id.llErrorMsg);
        progressBar = v.findViewById(R.id.progressBar);

        // Runs on the thread pool instead of the serial default executor, so it does not queue
        // behind other AsyncTasks. All the views it touches are found above.
        new AlbumLoadTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        setTitle("Gallery Albums");
        return v;
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        if (albumList!=null){
            albumList.onSaveInstanceState();
        }
        super.onPause();
    }
}
