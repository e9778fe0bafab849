/*
 * Forwards a grid tap to the fragment's pick listener with the image path at the tapped position;
 * it does nothing when no listener is set.
 */
package app.gallery;

import android.view.View;
import android.widget.AdapterView;

public class PhotoItemClickListener implements AdapterView.OnItemClickListener {

    public final PhotoGridFragment owner;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (owner.pickListener!=null){
            owner.pickListener.onPhotoPicked(owner.photoPaths.get(position));
        }
    }

    public PhotoItemClickListener(PhotoGridFragment owner) {
        this.owner = owner;
    }
}
