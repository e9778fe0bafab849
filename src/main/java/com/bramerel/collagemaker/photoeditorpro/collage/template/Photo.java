package com.bramerel.collagemaker.photoeditorpro.collage.template;

import app.collage.photo.layout.PhotoItem;

import java.util.ArrayList;

/**
 * One collage layout: its name (collage_<count>_<n>), frame number, thumbnail and photo slots,
 * whose bounds are fractions of the collage. selected marks it in the editor's layout strip.
 */
public class Photo {
    public String name;
    public int frameNumber;
    public String thumbPath;
    public boolean selected;
    public ArrayList<PhotoItem> photoItems = new ArrayList<>();
}
