package app.editor;

import android.graphics.Bitmap;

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
		c.c.a.r requestManager = c.c.a.b_2.c(editor.k());
		c.c.a.p play = new c.c.a.p(requestManager.b_4, requestManager, Bitmap.class, requestManager.c_3)
			.a(c.c.a.r.m);
		// Set the model to load and mark it as set
		play.G = editor.imageSource;
		play.L = true;
		// This target scales the result, shows it and fills the filter list.
		BitmapTarget holder = new BitmapTarget(this);
		play.a(holder, null, play, Executors.MAIN_THREAD_EXECUTOR);
	}
}
