// Stand-in for AndroidX AppCompatActivity (outside library): only what this app's screens use.
package androidx.appcompat.app;

import android.app.Activity;

/**
 * Base of every screen. The platform Activity already gives the screens all they call.
 */
public class AppCompatActivity extends Activity {
}
