package c.c.a.z;

import android.content.Context;
import android.content.res.Configuration;

import c.c.a.a0.o;
import c.c.a.u.f_2;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/** A key combining the application version key with the night mode bits of {@link Configuration#uiMode}. */
public final class a_2 implements f_2 {

	public final int b;
	public final f_2 c_3;

	/** Create and return a key for the application version and the current night mode. */
	public static f_2 a(Context context) {
		f_2 appVersionSignature = b_2.a(context);
		Configuration configuration = context.getResources().getConfiguration();
		// Only the night bits are kept, so other uiMode changes give an equal key.
		int uiMode = configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK;

		return new a_2(uiMode, appVersionSignature);
	}

	public a_2(int uiMode, f_2 keySignature) {
		this.b = uiMode;
		this.c_3 = keySignature;
	}
	@Override
	public void a(MessageDigest messageDigest) {
		// The version key goes into the digest first, then the night mode as four big-endian
		// bytes.
		c_3.a(messageDigest);
		messageDigest.update(ByteBuffer.allocate(4).putInt(b).array());
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof a_2)) {
			return false;
		}

		a_2 other = (a_2) o;
		// Equal only when both fields match, the same two fields hashCode uses.
		return b == other.b && c_3.equals(other.c_3);
	}

	@Override
	public int hashCode() {
		return o.a(c_3, b);
	}
}
