package com.bumptech.glide.signature;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.bumptech.glide.load.Key;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Obtains a signature based on the application version code. If we cannot get package info for our
 * application, instead we return a random key that stays the same for the rest of this process.
 */
public abstract class ApplicationVersionSignature {
	/**
	 * In memory cache of the found signatures, keyed by package name.
	 */
	public static final ConcurrentMap<String, Key> PACKAGE_NAME_TO_KEY = new ConcurrentHashMap<>();

	/**
	 * Returns the signature cached for this package; the first call builds it from versionCode.
	 */
	public static Key obtain(Context context) {
		String packageName = context.getPackageName();
		// Checking the map first skips the package lookup once a signature is cached.
		Key result = PACKAGE_NAME_TO_KEY.get(packageName);

		if (result == null) {
			PackageInfo packageInfo = null;
			try {
				packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			} catch (PackageManager.NameNotFoundException e) {
				Log.e("AppVersionSignature", "Cannot resolve info for" + context.getPackageName(), e);
			}

			// Without package info a random UUID is used, so the key differs in every process.
			String version = packageInfo != null ? String.valueOf(packageInfo.versionCode)
				: UUID.randomUUID().toString();

			result = new ObjectKey(version);
			// Another thread may have stored a signature in the meantime; prefer that one
			Key previous = PACKAGE_NAME_TO_KEY.putIfAbsent(packageName, result);
			if (previous != null) {
				result = previous;
			}
		}

		return result;
	}
}
