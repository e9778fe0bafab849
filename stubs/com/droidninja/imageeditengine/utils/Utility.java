// Stand-in for the image-edit engine's Utility (outside library): only the members this app calls.
package com.droidninja.imageeditengine.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Environment;

import java.io.File;

/**
 * A tinted drawable and a fresh save path.
 */
public class Utility {
    /** A copy of drawable resource id tinted with color. */
    public static Drawable tintDrawable(Context context, int id, int color) {
        Drawable drawable = context.getDrawable(id).mutate();
        drawable.setTint(color);
        return drawable;
    }

    /** A PNG path named by the current time in the external Pictures folder. */
    public static String getSaveFilePath() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        return new File(dir, "IMG_" + System.currentTimeMillis() + ".png").getAbsolutePath();
    }
}
