// Stand-in for the photo editor library's R (outside library): only the members this app calls.
package ja.burhanrashid52.photoeditor;

/**
 * The library's resources.
 */
public final class R {
    /**
     * Ids the editor gives the views it makes; they lie outside the ranges of the app's and the
     * platform's resource ids and of generated view ids.
     */
    public static final class id {
        /** The text view inside each added text. */
        public static final int tvPhotoEditorText = 0x0E0A0001;
    }
}
