/*
 * Shows one album's images in a grid and reports a tapped path to the host activity when that
 * activity implements PhotoPickListener. The paths and title come from the albumImage and
 * albumName arguments; with no arguments the grid stays empty and the default title is used. It
 * also writes the title into SelectPhotoActivity's static views and shows that activity's done
 * card.
 */
package app.gallery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.Toast;

import com.bramerel.collagemaker.photoeditorpro.R;
import com.bramerel.collagemaker.photoeditorpro.makeFrame.SelectPhotoActivity;

import java.util.ArrayList;

import c.g.a.a.f.gallery.PhotoListAdapter;

public class PhotoGridFragment extends BaseGalleryFragment {

    public GridView photoGrid;
    public ArrayList<String> photoPaths;
    public PhotoPickListener pickListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getActivity() instanceof PhotoPickListener){
            // Otherwise this stays null, and PhotoItemClickListener ignores taps.
            pickListener = (PhotoPickListener)getActivity();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_select_gallery_photo, container, false);
        photoGrid = view.findViewById(R.id.gridView);
        String title = getString(R.string.album_image);
        Bundle bundle=getArguments();
        if (bundle != null) {

            photoPaths = getArguments().getStringArrayList("albumImage");
            // If albumName is missing from the arguments, title becomes null.
            title = getArguments().getString("albumName");
            if (photoPaths!=null){
                PhotoListAdapter photoGridAdapter = new PhotoListAdapter(getActivity(), photoPaths);
                photoGrid.setAdapter(photoGridAdapter);
                photoGrid.setOnItemClickListener(new PhotoItemClickListener(this));
            }

        }
        {
            // These are static views of SelectPhotoActivity, so that activity must have assigned
            // them before this fragment's view is created.
            SelectPhotoActivity.titleView.setText(title);
            SelectPhotoActivity.doneCard.setVisibility(View.VISIBLE);
        }
        setTitle(title);
        Toast.makeText(context,"Select images as per layout",Toast.LENGTH_SHORT).show();

        return view;
    }

    public interface PhotoPickListener{
        void onPhotoPicked(String selectedPath);
    }

}
