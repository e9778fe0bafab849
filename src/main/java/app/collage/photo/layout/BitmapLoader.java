/*
 * Decodes image files into downscaled bitmaps. Each method reads only the image bounds first,
 * picks a power-of-two sample size from the shared maxSize limit, and then decodes the pixels. The
 * three methods differ in input (a Uri resolved to a file path, or a plain path), in return type,
 * and in how they handle failure.
 */
package app.collage.photo.layout;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.Toast;

import com.bramerel.collagemaker.photoeditorpro.R;

public abstract class BitmapLoader {

    /**
     * Halving continues only while both sides would stay above this value, so one side of the
     * decoded bitmap ends at or below twice the limit.
     */
    public static int maxSize = 256;

    /**
     * Returns null for a null uri or on any Exception; an OutOfMemoryError is passed on to the
     * caller.
     */
    public static Bitmap loadBitmap(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }

        try {
            String absolutePath = UriPathResolver.resolvePath(context, uri);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // A bounds-only pass fills outWidth and outHeight without allocating pixel memory.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(absolutePath, options);
            int outWidth = options.outWidth;
            int outHeight = options.outHeight;
            int inSampleSize = 1;
            // Example: 4000x3000 halves to 2000x1500, 1000x750 and 500x375, giving inSampleSize 8;
            // the loop stops because 375/2 is not above 256.
            while (outWidth / 2 > maxSize && outHeight / 2 > maxSize) {
                outWidth /= 2;
                outHeight /= 2;
                inSampleSize *= 2;
            }

            options.inSampleSize = inSampleSize;
            // The flag must be cleared again, or the second decode would also return no bitmap.
            options.inJustDecodeBounds = false;
            Bitmap temp = BitmapFactory.decodeFile(absolutePath, options);
            return temp;
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            throw e;
        }

        return null;
    }

    /**
     * Same two-pass decode for a plain file path; if the file can't be read, outWidth and
     * outHeight come back as -1, the loop is skipped, and the decode returns null.
     */
    public static Bitmap loadBitmap(String path) {
        try {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, opts);
            int width = opts.outWidth;
            int height = opts.outHeight;

            int inSampleSize = 1;
            while (width / 2 > maxSize && height / 2 > maxSize) {
                width /= 2;
                height /= 2;
                inSampleSize *= 2;
            }
            opts.inJustDecodeBounds = false;

            opts.inSampleSize = inSampleSize;
            Bitmap temp = BitmapFactory.decodeFile(path, opts);
            return temp;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Wraps the decoded bitmap in a BitmapDrawable that uses the context's resources.
     */
    public static BitmapDrawable loadBitmapDrawable(Context context, Uri uri) {
        try {
            String absolutePath = UriPathResolver.resolvePath(context, uri);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(absolutePath, options);
            int outWidth = options.outWidth;
            int outHeight = options.outHeight;
            int inSampleSize = 1;
            while (outWidth / 2 > maxSize && outHeight / 2 > maxSize) {
                outWidth /= 2;
                outHeight /= 2;
                inSampleSize *= 2;
            }

            options.inSampleSize = inSampleSize;
            options.inJustDecodeBounds = false;
            Bitmap temp = BitmapFactory.decodeFile(absolutePath, options);
            BitmapDrawable drawable = new BitmapDrawable(context.getResources(), temp);
            return drawable;
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            Toast.makeText(context, context.getString(R.string.waring_out_of_memory), Toast.LENGTH_SHORT).show();
        }

        return null;
    }

}
