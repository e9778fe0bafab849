/*
 * Reads the current night mode from the context's configuration and pairs it with the application
 * version key. The digest, equals and hashCode each use both parts, so two keys match only when
 * both parts match.
 */
package com.bumptech.glide.signature;

import android.content.Context;
import android.content.res.Configuration;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/** A key combining the application version key with the night mode bits of {@link Configuration#uiMode}. */
public final class AndroidResourceSignature implements Key {

	public final int nightMode;
	public final Key applicationVersion;

	/** Create and return a key for the application version and the current night mode. */
	public static Key obtain(Context context) {
		Key appVersionSignature = ApplicationVersionSignature.obtain(context);
		Configuration configuration = context.getResources().getConfiguration();
		// Masking keeps only the night mode bits and drops the rest of uiMode, so other uiMode
		// changes leave the key unchanged.
		int uiMode = configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK;

		return new AndroidResourceSignature(uiMode, appVersionSignature);
	}

	public AndroidResourceSignature(int uiMode, Key keySignature) {
		this.nightMode = uiMode;
		this.applicationVersion = keySignature;
	}
	@Override
	public void updateDiskCacheKey(MessageDigest messageDigest) {
		applicationVersion.updateDiskCacheKey(messageDigest);
		// The night mode goes in as four big-endian bytes after the version key's bytes. Changing
		// this order changes every disk cache key.
		messageDigest.update(ByteBuffer.allocate(4).putInt(nightMode).array());
	}

	@Override
	public boolean equals(Object o) {
		// A null argument fails this check too.
		if (!(o instanceof AndroidResourceSignature)) {
			return false;
		}

		AndroidResourceSignature other = (AndroidResourceSignature) o;
		return nightMode == other.nightMode && applicationVersion.equals(other.applicationVersion);
	}

	@Override
	public int hashCode() {
		return Util.hashCode(applicationVersion, nightMode);
	}
}
