package c.c.a.z;

import b.u.s0;

import c.c.a.u.f_2;

import java.security.MessageDigest;

/**
 * A basic object key that simply wraps any object.
 *
 * <p>{@link #equals(Object)} and {@link #hashCode()} delegate to the wrapped object. {@link
 * #a(MessageDigest)} digests the wrapped object's {@code toString()}.
 */
public final class d_2 implements f_2 {
	public final Object b_4;

	public d_2(Object object) {
		// Null is rejected here, so toString, equals and hashCode need no null check later.
		s0.a(object, "Argument must not be null");
		this.b_4 = object;
	}

	@Override
	public void a(MessageDigest messageDigest) {
		// Objects whose toString is equal give the same digest, even if equals differs.
		messageDigest.update(b_4.toString().getBytes(f_2.a));
	}

	@Override
	public boolean equals(Object o) {
		if (o instanceof d_2) {
			d_2 other = (d_2) o;
			return b_4.equals(other.b_4);
		}
		return false;
	}

	@Override
	public int hashCode() {
		return b_4.hashCode();
	}

	@Override
	public String toString() {
		return "ObjectKey{" + "object=" + b_4 + '}';
	}
}
