// Stand-in for AndroidX AppCompat AlertController.AlertParams (outside library): the fields callers set.
package b.b.k;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * What an alert dialog is built from: f title, h message, i/j positive, k/l negative,
 * m/n neutral button text and listener, o cancelable, v custom view (u layout id and w spacing
 * are kept as set; only v is used).
 */
public class j {
    public final Context a;
    public CharSequence f;
    public CharSequence h;
    public CharSequence i;
    public DialogInterface.OnClickListener j;
    public CharSequence k;
    public DialogInterface.OnClickListener l;
    public CharSequence m;
    public DialogInterface.OnClickListener n;
    public boolean o = true;
    public View v;
    public int u;
    public boolean w;

    public j(Context context) {
        this.a = context;
    }
}
