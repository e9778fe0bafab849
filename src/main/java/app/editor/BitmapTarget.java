package app.editor;

import android.graphics.Bitmap;

import app.editor.task.BitmapUpdateTask;
import app.editor.util.ResultListener;

import com.bumptech.glide.request.SingleRequest;
import com.bumptech.glide.request.target.BaseTarget;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.util.Util;

/** Receives the loaded bitmap, scales it to the width of the editor's image view, shows it
 *  and starts generating the filter list from it */
public class BitmapTarget extends BaseTarget {
	public final PhotoLoader owner;
	public final int targetWidth;
	public final int targetHeight;

	public BitmapTarget(PhotoLoader owner)  {
		this.owner= owner;
		// Integer.MIN_VALUE asks for the original size
		this.targetWidth=Integer.MIN_VALUE;
		this.targetHeight=Integer.MIN_VALUE;
	}

	@Override
	public void onResourceReady(final Object resource, Transition<? super Object> transition) {
		Bitmap v = (Bitmap) resource;
		int originalWidth = v.getWidth();
		int originalHeight = v.getHeight();
		// The scaled width is the current width of the image view.
		int newWidth = owner.editor.imageView.getWidth();
		// Keeps the aspect ratio: a 1000x750 bitmap in a 400-wide view gives 400 / 1000 * 750 =
		// 300 rows.
		int newHeight = (int) Math.floor((double) newWidth / originalWidth * originalHeight);
		owner.editor.originalBitmap = Bitmap.createScaledBitmap(v, newWidth, newHeight, true);
		// mainBitmap starts as the same object as originalBitmap, not a copy.
		owner.editor.mainBitmap = owner.editor.originalBitmap;
		owner.editor.imageView.setImageBitmap(owner.editor.mainBitmap);
		owner.editor.imageView.post(new PhotoPostLayout(owner.editor));
		ResultListener callbackListener = new FilterAdapterCallback(this);
		// Filters are built from the scaled bitmap, not from the full-size source.
		BitmapUpdateTask filtration =  new BitmapUpdateTask(callbackListener,owner.editor.mainBitmap);
		filtration.execute();
	}

	@Override
	public void removeCallback(SizeReadyCallback cb) {
	}

	@Override
	public final void getSize(SizeReadyCallback cb) {
		// Passes the size set in the constructor to the size callback, or throws if Util.isValidDimensions rejects
		// it.
		if (!Util.isValidDimensions(this.targetWidth, this.targetHeight)) {
			throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given"
					+ " width: " + this.targetWidth + " and height: " + this.targetHeight+ ", either"
					+ " provide dimensions in the constructor or call override()");
		} else {
			((SingleRequest) cb).onSizeReady(this.targetWidth, this.targetHeight);
		}
	}
}
