package com.bumptech.glide.signature;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Preconditions;

import java.security.MessageDigest;

/**
 * A basic object key that simply wraps any object.
 *
 * <p>{@link #equals(Object)} and {@link #hashCode()} delegate to the wrapped object. {@link
 * #updateDiskCacheKey(MessageDigest)} digests the wrapped object's {@code toString()}.
 */
public final class ObjectKey implements Key {
	public final Object object;

	public ObjectKey(Object object) {
		// Null is rejected here, so toString, equals and hashCode need no null check later.
		Preconditions.checkNotNull(object, "Argument must not be null");
		this.object = object;
	}

	@Override
	public void updateDiskCacheKey(MessageDigest messageDigest) {
		// Objects whose toString is equal give the same digest, even if equals differs.
		messageDigest.update(object.toString().getBytes(Key.CHARSET));
	}

	@Override
	public boolean equals(Object o) {
		if (o instanceof ObjectKey) {
			ObjectKey other = (ObjectKey) o;
			return object.equals(other.object);
		}
		return false;
	}

	@Override
	public int hashCode() {
		return object.hashCode();
	}

	@Override
	public String toString() {
		return "ObjectKey{" + "object=" + object + '}';
	}
}
