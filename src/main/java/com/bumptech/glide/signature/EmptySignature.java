package com.bumptech.glide.signature;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

/** A stable signature that returns the same ID for all objects. */
public final class EmptySignature implements Key {
	/**
	 * Adds nothing to the digest, so every use yields the same key.
	 */
	public static final EmptySignature EMPTY_KEY = new EmptySignature();

	@Override
	@SuppressWarnings("EmptyMethod")
	public void updateDiskCacheKey(MessageDigest messageDigest) {
		// Do nothing.
	}

	@Override
	public String toString() {
		return "EmptySignature";
	}
}
