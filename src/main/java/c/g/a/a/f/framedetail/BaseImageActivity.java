/*
 * Handles results returned to a collage-editing activity and keeps a captured-image URI across
 * recreation. onActivityResult stops on any result that is not RESULT_OK, then branches on the
 * request code. Three codes resolve the returned content URI to a file path and store it on the
 * selected collage item. One code turns a list of selected paths into centred image stickers on
 * the editor's sticker view, and another loads the first selected path as the frame's background.
 * Branches that cast this to FrameDetailActivity or FrameEditor need the concrete subclass to be
 * that type, or a ClassCastException is thrown.
 */
package c.g.a.a.f.framedetail;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.animation.AnimationUtils;

import app.collage.photo.layout.BitmapCache;
import app.collage.photo.layout.BitmapLoader;
import app.collage.photo.layout.CollageItem;
import app.collage.photo.layout.UriPathResolver;

import image.zoom.ImageSticker;
import image.zoom.StickerView;

import com.bramerel.collagemaker.photoeditorpro.R;
import com.bramerel.collagemaker.photoeditorpro.makeFrame.activity.FrameDetailActivity;

import java.io.File;
import java.util.ArrayList;

public abstract class BaseImageActivity extends Activity {

    /**
     * URI of an image being captured; onSaveInstanceState writes it and onCreate reads it back, so
     * it survives the activity being destroyed and recreated.
     */
    public Uri capturedImageUri;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results stop here before any extras are read, so every branch below
        // only sees RESULT_OK data.
        if (resultCode != RESULT_OK) {
            return;
        }
        Uri uri;


        if (requestCode == 9920 || requestCode == 10000) {
            String content = data.getStringExtra("content");
            String fontName = data.getStringExtra("font");
            int color = data.getIntExtra("color", Color.BLACK);
        } else if (requestCode == 9980) {
            // The picker returns the chosen image as the intent's data URI; with no intent or no
            // URI there is nothing to apply, so the method returns.
            if (data == null || data.getData() == null) {
                return;
            }
            uri = data.getData();
            // Only the item currently selected in the frame is updated; with no selection the
            // returned URI is ignored.
            CollageItem currItem = ((FrameDetailActivity) this).selectedItem;
            if (currItem != null) {
                currItem.setImagePath(UriPathResolver.resolvePath(this, uri));
            }
        } else if (requestCode == 9930) {
            ArrayList<String> picturePaths = data.getStringArrayListExtra("selectedImages");
            if (picturePaths != null && picturePaths.size() > 0) {
                Uri[] selectedImage = new Uri[picturePaths.size()];
                for (int i = 0; i < selectedImage.length; i++) {
                    File imgFile = new File(picturePaths.get(i));
                    selectedImage[i] = Uri.fromFile(imgFile);
                }
            }
        } else if (requestCode == 9940) {
            if (data == null || data.getData() == null) {
                return;
            }
            uri = data.getData();
            CollageItem collageItem = ((FrameDetailActivity) this).selectedItem;
            if (collageItem != null) {
                collageItem.setImagePath(UriPathResolver.resolvePath(this, uri));
            }
        } else if (requestCode == 9960) {
            ArrayList<String> picturePaths = data.getStringArrayListExtra("selectedImages");
            if (picturePaths != null && picturePaths.size() > 0) {
                Uri[] selectedImage = new Uri[picturePaths.size()];
                for (int i = 0; i < selectedImage.length; i++) {
                    File imgFile = new File(picturePaths.get(i));
                    selectedImage[i] = Uri.fromFile(imgFile);
                }
                // Each path becomes a file URI first; each URI is then wrapped in a sticker scaled
                // to a quarter of its size.
                FrameEditor frameEditor = (FrameEditor) this;

                for (int i = 0; i < selectedImage.length; i++) {
                    double angle = (double) i;
                    ImageSticker imageSticker = new ImageSticker(selectedImage[i], frameEditor.getResources());
                    imageSticker.scale = 0.25;
                    // The first init centres the sticker and tilts it by i·π/20 radians, so the
                    // third image (i = 2) starts at about 0.314 rad, which is 18 degrees. Centring
                    // subtracts the image width from the view width and halves the result: a 1000
                    // px view and a 400 px image give x = 300.
                    imageSticker.init(frameEditor, (frameEditor.stickerView.getWidth() - imageSticker.imageWidth) / 2, (frameEditor.stickerView.getHeight() - imageSticker.imageHeight) / 2, (float) ((angle * 3.141592653589793d) / 20.0d));
                    StickerView stickerView = frameEditor.stickerView;
                    // When the view keeps a sticker list, the sticker is added to it and
                    // initialised a second time with the view's own context and a rotation of 0.
                    if (stickerView.states != null) {
                        // New stickers take over the settings of the first sticker
                        if (stickerView.states.size() > 0 && (stickerView.states.get(0) instanceof ImageSticker)) {
                            ImageSticker firstSticker = (ImageSticker) stickerView.states.get(0);
                            imageSticker.borderColor = firstSticker.borderColor;
                            imageSticker.borderSize = firstSticker.borderSize;
                        }
                        stickerView.states.add(imageSticker);
                        imageSticker.init(stickerView.getContext(), (stickerView.getWidth() - imageSticker.imageWidth) / 2, (stickerView.getHeight() - imageSticker.imageHeight) / 2, 0.0f);
                        // Redraws the view so the added sticker appears.
                        stickerView.invalidate();
                    }
                    // The sticker is also recorded in the imageSources list of the shared
                    // BitmapCache singleton, when that list exists.
                    if (BitmapCache.getInstance().imageSources != null) {
                        BitmapCache.getInstance().imageSources.add(imageSticker);
                    }
                }
            }
        } else if (requestCode == 9950) {
            ArrayList<String> picturePaths = data.getStringArrayListExtra("selectedImages");
            if (picturePaths != null && picturePaths.size() > 0) {
                File imgFile = new File(picturePaths.get(0));
                uri = Uri.fromFile(imgFile);
                FrameDetailActivity activity = (FrameDetailActivity) this;
                Uri selectedImage = uri;
                // Only the first selected path is used. The old background is released before the
                // new URI and bitmap are assigned, and the bitmap is then set as the frame view's
                // background drawable.
                activity.releaseBackground();
                activity.backgroundUri = selectedImage;
                activity.backgroundBitmap = BitmapLoader.loadBitmap(activity, activity.backgroundUri);
                activity.frameView.setBackground(new BitmapDrawable(activity.getResources(), activity.backgroundBitmap));
            }
        } else if (requestCode != 9970) {
            if (requestCode == 9990) {
                if (data == null || data.getData() == null) {
                    return;
                }
                uri = data.getData();
                CollageItem currItem = ((FrameDetailActivity) this).selectedItem;
                if (currItem != null) {
                    String imagePath = UriPathResolver.resolvePath(this, uri);
                    currItem.setImagePath(imagePath);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            capturedImageUri = savedInstanceState.getParcelable("mCapturedImageUri");
        }
        AnimationUtils.loadAnimation(this, R.anim.slide_in_bottom);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the key that onCreate reads, so the URI is restored after recreation; a
        // null URI is stored as null.
        outState.putParcelable("mCapturedImageUri", capturedImageUri);
    }
}
