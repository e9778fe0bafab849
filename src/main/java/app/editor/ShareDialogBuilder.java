package app.editor;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

/** Opens the image-edit screen on a picture, for request code 52, with the modes addOption enabled. */
public class ShareDialogBuilder {
	public static final int REQUEST_CODE = 52;
	public final Activity activity;
	public final String path;
	public final ArrayList<Integer> options = new ArrayList<>();

	public ShareDialogBuilder(Activity activity, String path) {
		this.activity = activity;
		this.path = path;
	}

	/** Enables a mode: 1 pen, 2 text (as ColorPickerListener numbers them). */
	public ShareDialogBuilder addOption(int option) {
		if (!options.contains(option)) {
			options.add(option);
		}
		return this;
	}

	public void show() {
		Intent intent = new Intent(activity, ImageEditActivity.class);
		intent.putExtra(ImageEditActivity.EXTRA_IMAGE_PATH, path);
		intent.putIntegerArrayListExtra(ImageEditActivity.EXTRA_OPTIONS, options);
		activity.startActivityForResult(intent, REQUEST_CODE);
	}
}
