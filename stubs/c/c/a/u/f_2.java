// Stand-in for the image-loading library's cache key (outside library): only the members this app calls.
package c.c.a.u;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/** A key that writes itself into a digest. */
public interface f_2 {
    Charset a = Charset.forName("UTF-8");

    void a(MessageDigest messageDigest);
}
