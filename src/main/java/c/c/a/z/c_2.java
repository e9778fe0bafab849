package c.c.a.z;

import c.c.a.u.f_2;

import java.security.MessageDigest;

/** A stable signature that returns the same ID for all objects. */
public final class c_2 implements f_2 {
	/**
	 * Adds nothing to the digest, so every use yields the same key.
	 */
	public static final c_2 b = new c_2();

	@Override
	@SuppressWarnings("EmptyMethod")
	public void a(MessageDigest messageDigest) {
		// Do nothing.
	}

	@Override
	public String toString() {
		return "EmptySignature";
	}
}
