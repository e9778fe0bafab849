package app.editor.task;

import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.graphics.Matrix;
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
		// The colour matrix is applied to each pixel here; the alpha row is the identity in all.
		float[] m = cm.getArray();
		int w = src.getWidth();
		int h = src.getHeight();
		int[] px = new int[w * h];
		src.getPixels(px, 0, w, 0, 0, w, h);
		for (int i = 0; i < px.length; i++) {
			int c = px[i];
			int a = c >>> 24, r = (c >> 16) & 255, g = (c >> 8) & 255, b = c & 255;
			px[i] = a << 24 | channel(m, 0, r, g, b, a) << 16 | channel(m, 5, r, g, b, a) << 8 | channel(m, 10, r, g, b, a);
		}
		return Bitmap.createBitmap(px, w, h, Bitmap.Config.ARGB_8888);
	}

	static int channel(float[] m, int row, int r, int g, int b, int a) {
		float v = m[row] * r + m[row + 1] * g + m[row + 2] * b + m[row + 3] * a + m[row + 4];
		return v < 0 ? 0 : v > 255 ? 255 : (int) v;
	}

	static float[] scaleOffset(float scale, float offset) {
		return new float[]{scale, 0, 0, 0, offset, 0, scale, 0, 0, offset, 0, 0, scale, 0, offset, 0, 0, 0, 1, 0};
	}
}
