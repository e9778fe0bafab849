package c.g.a.a.f.gallery;

import app.collage.photo.editor.feature.model.Photo;

/**
 * Callback for a tapped template in TemplateAdapter.
 */
public interface TemplateSelectListener {
    void onTemplateSelected(Photo template);
}
