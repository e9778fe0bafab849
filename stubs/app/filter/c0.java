// Stand-in for the photo editor library's save settings (outside library): only the members this app calls.
package app.filter;

/**
 * How {@code u.a(path, settings, listener)} saves: a keeps the background transparent (else
 * white), b clears the frames around added views first.
 */
public class c0 {
    final boolean transparent;
    final boolean clearFrames;

    /** The second argument is unused (callers pass null). */
    public c0(a_2 builder, Object unused) {
        transparent = builder.a;
        clearFrames = builder.b;
    }

    /** Builder: set a and b, then pass it to the constructor. */
    public static class a_2 {
        public boolean a;
        public boolean b;
    }
}
