package app.editor;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

public abstract class EditorBaseFragment extends Fragment {
	public abstract void onViewReady(final View view);

	// Fragment callback with the created view; hands it on to subclasses
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		onViewReady(view);
	}

	/**
	 * GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
	 */
	public void setViewVisible(View v,boolean value) {
		v.setVisibility(value ? View.VISIBLE : View.GONE);
	}
}
