package app.editor;

import com.bramerel.collagemaker.photoeditorpro.R;

/** Drawables the image-edit screen tints. */
public final class Drawables {
	/** A plain circle; tinted, it shows the picked pen or text colour. */
	public static final int circle = R.drawable.image_edit_circle;
}
