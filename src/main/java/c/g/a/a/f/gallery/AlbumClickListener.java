/*
 * Opens one album's photo grid when its row is tapped. The album's image paths and name are passed
 * as fragment arguments, and the grid replaces the contents of the frame container in the host's
 * activity. Nothing happens when the adapter has no host.
 */
package c.g.a.a.f.gallery;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.View;

import app.gallery.AlbumSelectListener;
import app.gallery.PhotoGridFragment;

import app.gallery.model.Album;

import com.bramerel.collagemaker.photoeditorpro.R;

import java.util.ArrayList;

public class AlbumClickListener implements View.OnClickListener {

    public final AlbumListAdapter adapter;
    public final Album album;

    public AlbumClickListener(AlbumListAdapter adapter, Album album) {
        this.adapter = adapter;
        this.album = album;
    }

    @Override
    public void onClick(View view) {
        AlbumSelectListener host = adapter.host;
        if (host != null) {
            // Open the album's photos in place of the album list
            Bundle bundle = new Bundle();
            // The cast needs album.images to be an ArrayList at run time, because the bundle
            // method only takes ArrayList<String>.
            bundle.putStringArrayList("albumImage", (ArrayList<String>) album.images);
            bundle.putString("albumName", album.name);
            Fragment fragment = new PhotoGridFragment();
            fragment.setArguments(bundle);
            FragmentTransaction transaction = host.loadTask.fragment.getActivity().getFragmentManager().beginTransaction();
            transaction.replace(R.id.frame_container, fragment);
            // Adding the transaction to the back stack lets Back return to the album list.
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }
}
