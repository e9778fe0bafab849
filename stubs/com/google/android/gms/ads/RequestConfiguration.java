// Stand-in for the mobile ads SDK (outside service): only the members this app calls.
package com.google.android.gms.ads;

import java.util.List;

/** Ad request settings (child-directed, under-age and rating tags, test devices); nothing reads them here. */
public final class RequestConfiguration {
    public static final int TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED = -1;
    public static final int TAG_FOR_UNDER_AGE_OF_CONSENT_UNSPECIFIED = -1;

    public RequestConfiguration(int childDirected, int underAge, String maxRating, List<String> testDeviceIds,
            Object options) {
    }
}
