// Stand-in for an ad SDK listener type (outside service): a name only, as com.google.android.gms.internal.ads.ws names it.
package com.google.android.gms.ads.internal.overlay;

/** A listener kind of the ad SDK's graph; nothing calls it here. */
public interface o {
}
