package app.editor;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.editor.adapter.FilterAdapter;
import app.editor.task.BitmapUpdateTask;
import app.editor.task.ImageSaveTask;
import app.editor.util.BitmapImageView;
import app.editor.util.EditLayerView;
import app.filter.FilterType;

import com.droidninja.imageeditengine.utils.Utility;

import com.bramerel.collagemaker.photoeditorpro.R;
import com.droidninja.imageeditengine.views.VerticalSlideColorPicker;

import java.util.ArrayList;

/**
 * The image-edit screen: the picture (loaded by PhotoLoader), its filter strip, and the modes the
 * opener enabled, 1 pen and 2 text, in the colour picked on the side. Done saves the picture with
 * its filter, strokes and texts and reports the saved path to editorListener.
 */
public class EditorFragment extends EditorBaseFragment implements View.OnClickListener {
	/** Told of the finished picture and of its saved path (null when it could not be saved). */
	public interface EditorListener {
		void onEditDone(Bitmap bitmap);

		void onImageSaved(String path);
	}

	public EditorListener editorListener;
	/** The picture's path, as the loader takes it. */
	public Object imageSource;
	/** The picture scaled to the view's width, and what is shown (set by BitmapTarget). */
	public Bitmap originalBitmap;
	public Bitmap mainBitmap;
	public FilterType selectedFilter = FilterType.NONE;
	/** 0 none, 1 pen, 2 text. */
	public int currentMode;
	public int toolbarHeight;
	public BitmapImageView imageView;
	public EditLayerView photoEditorView;
	public RecyclerView filterRecyclerView;
	public View toolbarLayout;
	/** The bottom panel with the filter strip. */
	public View overlayLayout;
	/** The colour picker at the picture's side, shown in the pen and text modes. */
	public VerticalSlideColorPicker overlayView;
	public View penButton;
	public View textButton;
	public View penColorView;
	public View textColorView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_image_edit, container, false);
	}

	@Override
	public void onViewReady(View view) {
		Bundle args = getArguments();
		imageSource = args.getString(ImageEditActivity.EXTRA_IMAGE_PATH);
		ArrayList<Integer> options = args.getIntegerArrayList(ImageEditActivity.EXTRA_OPTIONS);
		imageView = view.findViewById(R.id.ivEditImage);
		photoEditorView = view.findViewById(R.id.elEditLayer);
		filterRecyclerView = view.findViewById(R.id.rvEditFilters);
		toolbarLayout = view.findViewById(R.id.llEditToolbar);
		overlayLayout = view.findViewById(R.id.llEditOverlay);
		overlayView = view.findViewById(R.id.cpEditColors);
		penButton = view.findViewById(R.id.ivEditPen);
		textButton = view.findViewById(R.id.tvEditText);
		penColorView = view.findViewById(R.id.vEditPenColor);
		textColorView = view.findViewById(R.id.vEditTextColor);
		boolean pen = options != null && options.contains(1);
		boolean text = options != null && options.contains(2);
		setViewVisible(penButton, pen);
		setViewVisible(penColorView, pen);
		setViewVisible(textButton, text);
		setViewVisible(textColorView, text);
		penButton.setOnClickListener(this);
		textButton.setOnClickListener(this);
		view.findViewById(R.id.ivEditBack).setOnClickListener(this);
		view.findViewById(R.id.tvEditDone).setOnClickListener(this);

		photoEditorView.setColor(Color.RED);
		photoEditorView.setTextColor(Color.WHITE);
		penColorView.setBackground(Utility.tintDrawable(requireContext(), Drawables.circle, Color.RED));
		textColorView.setBackground(Utility.tintDrawable(requireContext(), Drawables.circle, Color.WHITE));
		overlayView.setOnColorChangeListener(new ColorPickerListener(this));
		filterRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
		filterRecyclerView.setAdapter(new FilterAdapter(this));
		setMode(0);
		// Both need the laid-out sizes: the picture is scaled to the view's width.
		imageView.post(new PhotoLoader(this));
		toolbarLayout.post(new EditorLayoutListener(this));
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.ivEditBack) {
			getActivity().onBackPressed();
		} else if (id == R.id.ivEditPen) {
			setMode(currentMode == 1 ? 0 : 1);
		} else if (id == R.id.tvEditText) {
			setMode(2);
			askText();
		} else if (id == R.id.tvEditDone) {
			save();
		}
	}

	/** Mode 1 lets the finger draw; modes 1 and 2 show the colour picker. */
	public void setMode(int mode) {
		currentMode = mode;
		photoEditorView.setDrawingEnabled(mode == 1);
		setViewVisible(overlayView, mode != 0);
		penButton.setAlpha(mode == 1 ? 1f : 0.6f);
		textButton.setAlpha(mode == 2 ? 1f : 0.6f);
	}

	/** Asks for a text and adds it over the picture. */
	public void askText() {
		EditText input = new EditText(requireContext());
		new AlertDialog.Builder(requireContext())
				.setTitle(R.string.image_edit_add_text)
				.setView(input)
				.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						if (input.length() > 0) {
							photoEditorView.addText(input.getText().toString());
						}
					}
				})
				.setNegativeButton(android.R.string.cancel, null)
				.show();
	}

	/** Shows the picture with the filter; the filter strip marks it. */
	public void applyFilter(FilterType type) {
		if (originalBitmap != null) {
			selectedFilter = type;
			new BitmapUpdateTask(new BitmapLoadCallback(this), originalBitmap, type).execute();
		}
	}

	/** Saves the picture with its filter, strokes and texts; the save callbacks report the path. */
	public void save() {
		if (originalBitmap == null) {
			return;
		}
		ProgressDialog dialog = new ProgressDialog(requireContext());
		dialog.setMessage(getString(R.string.image_edit_saving));
		dialog.setCancelable(false);
		dialog.show();
		// Without a filter the picture is saved as it is; with one it goes through the filter first.
		if (selectedFilter == FilterType.NONE) {
			new ImageSaveTask(createFinalBitmap(mainBitmap), Utility.getSaveFilePath(), new SaveErrorCallback(this, dialog)).execute();
		} else {
			new BitmapUpdateTask(new SaveBitmapCallback(this, dialog), originalBitmap, selectedFilter).execute();
		}
	}

	/** A copy of the picture with the layer's strokes and texts drawn over it at the picture's scale. */
	public Bitmap createFinalBitmap(Bitmap picture) {
		Bitmap result = picture.copy(Bitmap.Config.ARGB_8888, true);
		int w = photoEditorView.getWidth();
		int h = photoEditorView.getHeight();
		if (w > 0 && h > 0) {
			Canvas canvas = new Canvas(result);
			canvas.scale((float) result.getWidth() / w, (float) result.getHeight() / h);
			photoEditorView.draw(canvas);
		}
		return result;
	}
}
