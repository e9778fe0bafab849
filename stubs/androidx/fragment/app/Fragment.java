// Stand-in for AndroidX Fragment (outside library): only the members this app calls.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

/**
 * A platform fragment (hosted through the activity's getFragmentManager()); {@code a(View, Bundle)}
 * is told when its view is created, {@code k()} gives its context.
 */
public class Fragment extends android.app.Fragment {
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        a(view, savedInstanceState);
    }

    public void a(View view, Bundle savedInstanceState) {
    }

    public Context k() {
        return getContext();
    }
}
