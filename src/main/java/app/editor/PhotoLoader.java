package app.editor;

import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.util.Executors;

/* Loads the editor's image source as a bitmap into a BitmapTarget */
public class PhotoLoader implements Runnable {
	public final EditorFragment editor;

	public PhotoLoader(EditorFragment editor) {
		this.editor = editor;
	}
	@Override
	public void run() {
		// Each run starts a new load for the editor's current imageSource.
		RequestManager requestManager = Glide.with(editor.requireContext());
		RequestBuilder play = new RequestBuilder(requestManager.glide, requestManager, Bitmap.class, requestManager.context)
			.apply(RequestManager.DECODE_TYPE_BITMAP);
		// Set the model to load and mark it as set
		play.model = editor.imageSource;
		play.isModelSet = true;
		// This target scales the result, shows it and fills the filter list.
		BitmapTarget holder = new BitmapTarget(this);
		play.into(holder, null, play, Executors.MAIN_THREAD_EXECUTOR);
	}
}
