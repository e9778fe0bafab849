// Stand-in for the image-loading library's cache key (outside library): only the members this app calls.
package com.bumptech.glide.load;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/** A key that writes itself into a digest. */
public interface Key {
    Charset CHARSET = Charset.forName("UTF-8");

    void updateDiskCacheKey(MessageDigest messageDigest);
}
