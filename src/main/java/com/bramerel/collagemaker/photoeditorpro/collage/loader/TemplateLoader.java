package com.bramerel.collagemaker.photoeditorpro.collage.loader;

import android.content.Context;

import app.collage.photo.layout.PhotoItem;

import com.bramerel.collagemaker.photoeditorpro.collage.template.Photo;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * Reads the collage layouts from assets/collage/templates.txt, one a line:
 * name, frame number, thumbnail (an asset path) and one left,top,right,bottom slot per photo.
 */
public class TemplateLoader {

    public static final String TEMPLATES = "collage/templates.txt";

    /**
     * Returns new template objects on every call, in file order; an unreadable file gives an
     * empty list.
     */
    public static ArrayList<Photo> loadTemplates(Context context) {
        ArrayList<Photo> templates = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(TEMPLATES)))) {
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                String[] parts = line.split("\\s+");
                Photo template = new Photo();
                template.name = parts[0];
                template.frameNumber = Integer.parseInt(parts[1]);
                template.thumbPath = "assets://" + parts[2];
                for (int i = 3; i < parts.length; i++) {
                    String[] b = parts[i].split(",");
                    PhotoItem item = new PhotoItem();
                    item.index = i - 3;
                    item.bound.set(Float.parseFloat(b[0]), Float.parseFloat(b[1]), Float.parseFloat(b[2]), Float.parseFloat(b[3]));
                    template.photoItems.add(item);
                }
                templates.add(template);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return templates;
    }
}
