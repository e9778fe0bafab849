/*
 * Runs on the crop view's UI handler after CropLoadTask has produced a cropped bitmap. When a crop
 * callback is present, it builds a timestamped file name under the editor's save directory and
 * inserts a matching MediaStore row. It then submits CropSaveTask to write the bitmap to the
 * returned uri. Whether or not a callback exists, the view is invalidated afterwards when
 * invalidateAfterCrop is set.
 */
package app.crop;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import com.bramerel.collagemaker.photoeditorpro.activity.EditorActivity;
import com.bramerel.collagemaker.photoeditorpro.crop.CropImageView;

import app.crop.callback.CropCallback;
import app.crop.callback.SaveCallback;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SaveImageTask implements Runnable {
    public final CropLoadTask task;
    public final Bitmap bitmap;

    public SaveImageTask(CropLoadTask task, Bitmap bitmap) {

        this.task = task;
        this.bitmap = bitmap;

    }

    @Override
    public void run() {

        CropCallback callback = task.callback;
        if (callback != null) {

            // The callback is expected to be an EditorActivity.CropListener. Its editor supplies
            // the save directory, compression format and content resolver, and receives the date,
            // format and timestamp fields set below.
            EditorActivity editor = ((EditorActivity.CropListener) callback).editor;

            CropImageView cropImageView = editor.cropImageView;
            if (cropImageView == null) throw null;

            Bitmap cropBitmap = bitmap;

            Bitmap.CompressFormat compressFormat = editor.compressFormat;
            long timeMillis = System.currentTimeMillis();
            editor.date = new Date(timeMillis);
            editor.dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
            editor.timeStamp = editor.dateFormat.format(editor.date);


            String folder = editor.getSaveDirectory().getPath();
            // JPEG gives a .jpeg extension, and every other format, WEBP included, falls back to
            // .png. The mime type built below follows the same split: image/jpeg versus image/png.
            String fileName = "PhotoEditor_Crop_" + editor.timeStamp + (compressFormat == Bitmap.CompressFormat.JPEG ? ".jpeg" : ".png");
            String file = folder + "/" + fileName;

            File savedFile = new File(file);

            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.TITLE, editor.timeStamp);
            values.put("_display_name", fileName);
            StringBuilder mimeTypeBuilder = new StringBuilder();
            mimeTypeBuilder.append("image/");
            Log.e("TAG", "getMimeType CompressFormat = " + compressFormat);
            String extension;
            switch (compressFormat) {
                case JPEG:
                    extension = "jpeg";
                    break;
                default:
                    extension = "png";
                    break;
            }
            mimeTypeBuilder.append(extension);
            values.put("mime_type", mimeTypeBuilder.toString());
            values.put("_data", file);
            // MediaStore date columns are in seconds, so milliseconds are divided by 1000; for
            // example, 1500 ms becomes 1.
            long dateSeconds = timeMillis / 1000;
            values.put(MediaStore.Images.ImageColumns.DATE_ADDED, dateSeconds);
            values.put(MediaStore.Images.ImageColumns.DATE_MODIFIED, dateSeconds);
            // Size is recorded only if a file already exists at that path when the row is
            // inserted.
            if (savedFile.exists()) {
                values.put("_size", savedFile.length());
            }

            Uri saveUri = editor.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            Log.e("TAG", "SaveUri = " + saveUri);
            // The success toast appears only when the insert returned a non-empty uri, but saving
            // is submitted even with a null uri.
            if (saveUri != null && saveUri.toString().length() > 0) {
                Toast.makeText(editor, "Image Crop successfully.", Toast.LENGTH_SHORT).show();
            }

            SaveCallback saveCallback = ((EditorActivity.CropListener) callback).editor.saveErrorListener;

            cropImageView.setCompressFormat(compressFormat);
            // Writing happens on the view's executor rather than this handler. The editor's
            // saveErrorListener is the save callback: postError uses it on failure and
            // SaveResultTask uses it on success.
            cropImageView.executor.submit(new CropSaveTask(cropImageView, cropBitmap, saveUri, saveCallback));

        }

        CropImageView view = task.view;
        if (view.invalidateAfterCrop) {
            view.invalidate();
        }
    }
}
