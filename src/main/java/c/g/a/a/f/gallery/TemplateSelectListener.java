/*
 * Callback that receives the template the user tapped.
 */
package c.g.a.a.f.gallery;

import com.bramerel.collagemaker.photoeditorpro.collage.template.Photo;

public interface TemplateSelectListener {
    void onTemplateSelected(Photo template);
}
