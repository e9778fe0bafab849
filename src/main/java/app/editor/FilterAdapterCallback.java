package app.editor;

import app.editor.adapter.FilterAdapter;
import app.editor.util.ResultListener;

import java.util.ArrayList;

/* Hands the filter list generated after a bitmap load to the filter adapter */
public class FilterAdapterCallback implements ResultListener {
	public final BitmapTarget host;
	public FilterAdapterCallback(BitmapTarget host) {this.host =host;}
	@Override
	public void onResult(Object result) {
		ArrayList combinedData = (ArrayList) result;
		// Reaches the editor through the target and the loader that started the load.
		FilterAdapter adapter = (FilterAdapter) host.owner.editor.filterRecyclerView.getAdapter();
		// With no adapter attached, the generated list is dropped.
		if (adapter != null) {
			adapter.filters = combinedData;
			// Notify the adapter's observers of the changed data
			adapter.mObservable.notifyChanged();
			adapter.mObservable.notifyChanged();
		}
	}
}
