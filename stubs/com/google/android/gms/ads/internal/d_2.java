// Stand-in for an ad SDK type (outside service): a name only, as com.google.android.gms.internal.ads.ws names it.
package com.google.android.gms.ads.internal;

/** A value of the ad SDK's graph; nothing builds one here. */
public interface d_2 {
}
