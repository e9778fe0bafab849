/*
 * Shows one row per entry of filters, each with its thumbnail and its type's name made readable;
 * tapping a row asks the editor to apply that filter and then rebinds the strip. The list starts
 * empty, so the strip shows nothing until the load callbacks replace filters. The editor's
 * selectedFilter decides which row is highlighted; applyFilter sets it only while the editor has a
 * picture.
 */
package app.editor.adapter;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.editor.EditorFragment;
import app.filter.FilterType;

import com.bramerel.collagemaker.photoeditorpro.R;

import java.util.ArrayList;
import java.util.Locale;

/** The filter strip: a thumbnail of the picture per filter; tapping one shows it on the picture. */
public class FilterAdapter extends RecyclerView.Adapter {
	/** A filter and the picture's thumbnail with it applied. */
	public static class Filter {
		public final FilterType type;
		public final Bitmap thumb;

		public Filter(FilterType type, Bitmap thumb) {
			this.type = type;
			this.thumb = thumb;
		}
	}

	public class FilterHolder extends RecyclerView.ViewHolder {
		public final ImageView thumb;
		public final TextView name;

		public FilterHolder(View itemView) {
			super(itemView);
			thumb = itemView.findViewById(R.id.ivEditFilterThumb);
			name = itemView.findViewById(R.id.tvEditFilterName);
		}
	}

	public final EditorFragment editor;
	/** Set by the load callbacks once the thumbnails are made. */
	public ArrayList<Filter> filters = new ArrayList<>();

	public FilterAdapter(EditorFragment editor) {
		this.editor = editor;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new FilterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_edit_filter, parent, false));
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		FilterHolder filterHolder = (FilterHolder) holder;
		// Position indexes filters directly, in the same range that getItemCount reports.
		Filter filter = filters.get(position);
		String name = filter.type.name().replace('_', ' ');
		filterHolder.thumb.setImageBitmap(filter.thumb);
		// Only the first character keeps its case, so GRAY_SCALE becomes "GRAY SCALE" and then
		// "Gray scale", and SEPIA becomes "Sepia".
		filterHolder.name.setText(name.charAt(0) + name.substring(1).toLowerCase(Locale.ROOT));
		// The filter shown on the picture is marked.
		filterHolder.itemView.setBackgroundColor(filter.type == editor.selectedFilter ? 0x66FFFFFF : Color.TRANSPARENT);
		filterHolder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				editor.applyFilter(filter.type);
				// Announcing a full change rebinds every row, so the old highlight clears and the
				// newly selected filter is marked.
				mObservable.notifyChanged();
			}
		});
	}

	@Override
	public int getItemCount() {
		return filters.size();
	}
}
