// Stand-in for the mobile ads SDK entry (outside service): only the members SplashActivity calls; contacts nothing.
package app.di;

import android.content.Context;

import com.google.android.gms.ads.RequestConfiguration;

/** The ads SDK singleton: it starts nothing and loads nothing. */
public final class zk2 {
    private static final zk2 INSTANCE = new zk2();

    private zk2() {
    }

    public static zk2 getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, String appId, Object listener) {
    }

    public void setRequestConfiguration(RequestConfiguration configuration) {
    }
}
