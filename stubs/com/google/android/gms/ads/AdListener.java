// Stand-in for the mobile ads SDK (outside service): only the members this app calls.
package com.google.android.gms.ads;

/** Ad callbacks. This stand-in never calls them. */
public abstract class AdListener {
    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
