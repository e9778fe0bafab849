// Stand-in for AndroidX Fragment (outside library): only the members this app calls.
package androidx.fragment.app;

import android.content.Context;

/**
 * A platform fragment (hosted through the activity's getFragmentManager()); {@code onViewCreated}
 * is the platform's, {@code requireContext()} gives its context.
 */
public class Fragment extends android.app.Fragment {
    public Context requireContext() {
        return getContext();
    }
}
