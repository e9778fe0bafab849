// Stand-in for AndroidX AppCompatActivity (outside library): only what this app's screens use.
package b.b.k;

import android.app.Activity;

/**
 * Base of every screen. The platform Activity already gives the screens all they call.
 */
public class n extends Activity {
}
