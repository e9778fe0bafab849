// Stand-in for the mobile ads SDK (outside service): only the members this app calls.
package com.google.android.gms.ads;

/** Ad callbacks: d() loaded, a() closed. This stand-in never calls them. */
public abstract class AdListener {
    public void onAdFailedToLoad(int errorCode) {
    }

    public void d() {
    }

    public void a() {
    }
}
