/*
 * Forwards the font path stored in the tapped view's tag to the adapter's font-selected callback.
 */
package app.collage.picker;

import android.view.View;

public class FontTagClickListener implements View.OnClickListener {
    public final FontPreviewAdapter adapter;

    public FontTagClickListener(FontPreviewAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The cast needs a String tag, which FontPreviewAdapter sets to the font path.
        String data = (String) v.getTag();
        this.adapter.fontSelectedListener.onFontSelected(data);
    }
}
