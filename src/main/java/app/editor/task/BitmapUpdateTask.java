package app.editor.task;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.AsyncTask;

import app.editor.adapter.FilterAdapter;
import app.editor.util.ResultListener;
import app.filter.FilterType;

import java.util.ArrayList;

/**
 * In the background, either makes the filter strip from a picture (a list of FilterAdapter.Filter,
 * one small thumbnail per filter) or applies one filter to the picture (a Bitmap), and hands the
 * result to the listener on the main thread.
 */
public class BitmapUpdateTask extends AsyncTask<Void, Void, Object> {
	/** The filters the strip offers, in its order. */
	public static final FilterType[] FILTERS = {FilterType.NONE, FilterType.GRAY_SCALE, FilterType.SEPIA,
			FilterType.NEGATIVE, FilterType.BRIGHTNESS, FilterType.CONTRAST, FilterType.SATURATE,
			FilterType.TEMPERATURE, FilterType.TINT, FilterType.FLIP_HORIZONTAL, FilterType.FLIP_VERTICAL};
	static final int THUMB_WIDTH = 120;

	public final ResultListener listener;
	public final Bitmap bitmap;
	/** Null: make the strip. */
	public final FilterType filter;

	public BitmapUpdateTask(ResultListener listener, Bitmap bitmap) {
		this(listener, bitmap, null);
	}

	public BitmapUpdateTask(ResultListener listener, Bitmap bitmap, FilterType filter) {
		this.listener = listener;
		this.bitmap = bitmap;
		this.filter = filter;
	}

	@Override
	protected Object doInBackground(Void... params) {
		if (filter != null) {
			return apply(bitmap, filter);
		}
		int height = Math.max(1, Math.round((float) THUMB_WIDTH * bitmap.getHeight() / bitmap.getWidth()));
		Bitmap small = Bitmap.createScaledBitmap(bitmap, THUMB_WIDTH, height, true);
		ArrayList<FilterAdapter.Filter> filters = new ArrayList<>();
		for (FilterType type : FILTERS) {
			filters.add(new FilterAdapter.Filter(type, apply(small, type)));
		}
		return filters;
	}

	@Override
	protected void onPostExecute(Object result) {
		listener.onResult(result);
	}

	/** The picture with the filter applied; NONE (or a filter not offered) gives the picture itself. */
	public static Bitmap apply(Bitmap src, FilterType type) {
		ColorMatrix cm = new ColorMatrix();
		switch (type) {
			case FLIP_HORIZONTAL:
			case FLIP_VERTICAL:
				Matrix flip = new Matrix();
				flip.setScale(type == FilterType.FLIP_HORIZONTAL ? -1 : 1, type == FilterType.FLIP_VERTICAL ? -1 : 1);
				return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), flip, true);
			case GRAY_SCALE:
				cm.setSaturation(0);
				break;
			case SEPIA:
				cm.setSaturation(0);
				ColorMatrix tone = new ColorMatrix();
				tone.setScale(1f, 0.89f, 0.71f, 1f);
				cm.postConcat(tone);
				break;
			case NEGATIVE:
				cm.set(scaleOffset(-1, 255));
				break;
			case BRIGHTNESS:
				cm.set(scaleOffset(1, 40));
				break;
			case CONTRAST:
				cm.set(scaleOffset(1.4f, -51));
				break;
			case SATURATE:
				cm.setSaturation(1.8f);
				break;
			case TEMPERATURE:
				cm.setScale(1.1f, 1f, 0.8f, 1f);
				break;
			case TINT:
				cm.setScale(1.05f, 0.85f, 1.05f, 1f);
				break;
			default:
				return src;
		}
		Bitmap out = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
		Paint paint = new Paint();
		paint.setColorFilter(new ColorMatrixColorFilter(cm));
		new Canvas(out).drawBitmap(src, 0, 0, paint);
		return out;
	}

	static float[] scaleOffset(float scale, float offset) {
		return new float[]{scale, 0, 0, 0, offset, 0, scale, 0, 0, offset, 0, 0, scale, 0, offset, 0, 0, 0, 1, 0};
	}
}
