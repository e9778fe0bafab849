/*
 * Reports which selected photo's delete control was tapped, reading the path at the stored
 * position at click time; does nothing when no removal listener is set.
 */
package c.g.a.a.f.gallery;

import android.view.View;

public class SelectedPhotoClickListener implements View.OnClickListener {

    public final SelectedPhotoAdapter adapter;
    public final int position;

    public SelectedPhotoClickListener(SelectedPhotoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null) {
            adapter.listener.onPhotoRemoved(adapter.selectedPaths.get(position));
        }
    }
}
