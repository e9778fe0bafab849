package app.editor;

import android.app.FragmentManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.Toast;

import com.bramerel.collagemaker.photoeditorpro.R;

/**
 * Image-edit screen: hosts an EditorFragment on the picture ShareDialogBuilder names. A saved edit
 * returns RESULT_OK with EXTRA_EDITED_PATH; back returns RESULT_CANCELED.
 */
public class ImageEditActivity extends EditorBaseActivity implements EditorFragment.EditorListener {
	public static final String EXTRA_IMAGE_PATH = "EXTRA_IMAGE_PATH";
	public static final String EXTRA_OPTIONS = "EXTRA_OPTIONS";
	public static final String EXTRA_EDITED_PATH = "EXTRA_EDITED_PATH";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		FragmentManager manager = getFragmentManager();
		// A recreated activity gets its fragment back from the manager.
		EditorFragment fragment = (EditorFragment) manager.findFragmentByTag("editor");
		if (fragment == null) {
			fragment = new EditorFragment();
			fragment.setArguments(getIntent().getExtras());
			manager.beginTransaction().add(android.R.id.content, fragment, "editor").commit();
		}
		fragment.editorListener = this;
	}

	@Override
	public void onEditDone(Bitmap bitmap) {
	}

	@Override
	public void onImageSaved(String path) {
		if (path == null) {
			Toast.makeText(this, R.string.image_edit_save_failed, Toast.LENGTH_SHORT).show();
			return;
		}
		setResult(RESULT_OK, new Intent().putExtra(EXTRA_EDITED_PATH, path));
		finish();
	}

	@Override
	public void onBackPressed() {
		setResult(RESULT_CANCELED);
		finish();
	}
}
