// Stand-in for the mobile ads SDK (outside service): only the members this app calls.
package com.google.android.gms.ads;

import android.content.Context;

/** A banner size: the fixed ones (g, k, m) and an adaptive one for a width in dp. */
public final class AdSize {
    public static final AdSize g = new AdSize();
    public static final AdSize k = new AdSize();
    public static final AdSize m = new AdSize();

    private AdSize() {
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int widthDp) {
        return new AdSize();
    }
}
