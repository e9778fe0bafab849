/*
 * Forwards a tap on a template thumbnail to the adapter's listener, looking up the template at the
 * stored position at click time; the tap is ignored when no listener is set.
 */
package c.g.a.a.f.gallery;

import android.view.View;

public class TemplateClickListener implements View.OnClickListener {

    public final TemplateAdapter adapter;
    public final int position;

    public TemplateClickListener(TemplateAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null) {
            adapter.listener.onTemplateSelected(adapter.items.get(position));
        }
    }
}
