// Stand-in for small AndroidX/library static helpers (outside library): only the members this app calls.
package b.u;

/**
 * A null check.
 */
public class s0 {
    /** Returns obj; throws NullPointerException with the message when it is null. */
    public static <T> T a(T obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
        return obj;
    }
}
