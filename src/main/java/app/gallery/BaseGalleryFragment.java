package app.gallery;

import android.app.Fragment;
import android.content.Context;

/**
 * Base of the picker's fragments: keeps the context it is attached to and sets the screen title.
 */
public class BaseGalleryFragment extends Fragment {

    public Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * True while the fragment is added to a live activity.
     */
    public boolean isAttached() {
        return isAdded() && getActivity() != null && !getActivity().isFinishing();
    }

    public void setTitle(String title) {
        if (getActivity() != null) {
            getActivity().setTitle(title);
        }
    }
}
