package app.editor;

import app.editor.adapter.FilterAdapter;
import app.editor.util.ResultListener;

import java.util.ArrayList;

/* Hands the generated filter list to the filter adapter */
public class AdapterUpdateCallback implements ResultListener {

	public final EditorFragment editor;

	public AdapterUpdateCallback(EditorFragment editor) {this.editor = editor;}

	@Override
	public void onResult(Object result) {
		// Raw cast: the result must be an ArrayList, or a ClassCastException is thrown.
		ArrayList resultFilters = (ArrayList) result;
		FilterAdapter adapter = (FilterAdapter) editor.filterRecyclerView.getAdapter();
		// With no adapter attached, the generated list is dropped.
		if (adapter != null) {
			adapter.filters = resultFilters;
			// Notify the adapter's observers of the changed data
			adapter.mObservable.notifyChanged();
			adapter.mObservable.notifyChanged();
		}
	}
}
