package c.g.a.a.f.framedetail;

import android.widget.RelativeLayout;

import com.bramerel.collagemaker.photoeditorpro.collage.template.Photo;

import image.zoom.StickerView;

import java.io.File;

/**
 * A screen that lays a collage template out in frameView, with stickers over it, and saves the
 * result. scaleFactor is the output scale of the saved picture; ratioSelected and ratioMode
 * (0 square, 1 fit, 2 golden) name the chosen frame ratio.
 */
public abstract class FrameEditor extends BaseImageActivity {

    public RelativeLayout frameView;
    public StickerView stickerView;
    public float scaleFactor = 1.0f;
    public Photo currentLayout;
    public boolean ratioSelected = false;
    public int ratioMode = 0;

    /**
     * Fills frameView with the template's slots and photos.
     */
    public abstract void applyLayout(Photo layout);

    /**
     * Writes the collage to a file and returns it; runs off the main thread.
     */
    public abstract File saveCollage() throws Exception;
}
