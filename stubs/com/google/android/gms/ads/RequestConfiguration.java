// Stand-in for the mobile ads SDK (outside service): only the members this app calls.
package com.google.android.gms.ads;

import java.util.List;

/** Ad request settings (child-directed, under-age and rating tags, test devices); nothing reads them here. */
public final class RequestConfiguration {
    public RequestConfiguration(int childDirected, int underAge, String maxRating, List<String> testDeviceIds,
            Object options) {
    }
}
