// Stand-in for the photo editor library's SaveSettings (outside library): only the members this app calls.
package ja.burhanrashid52.photoeditor;

/**
 * How {@code PhotoEditor.saveAsFile(path, settings, listener)} saves: isTransparencyEnabled keeps
 * the background transparent (else white), isClearViewsEnabled clears the frames around added
 * views first.
 */
public class SaveSettings {
    final boolean isTransparencyEnabled;
    final boolean isClearViewsEnabled;

    /** The second argument is unused (callers pass null). */
    public SaveSettings(Builder builder, Object unused) {
        isTransparencyEnabled = builder.isTransparencyEnabled;
        isClearViewsEnabled = builder.isClearViewsEnabled;
    }

    /** Builder: set isTransparencyEnabled and isClearViewsEnabled, then pass it to the constructor. */
    public static class Builder {
        public boolean isTransparencyEnabled;
        public boolean isClearViewsEnabled;
    }
}
