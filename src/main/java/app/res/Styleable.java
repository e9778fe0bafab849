package app.res;

/**
 * Attribute arrays and their indexes for obtainStyledAttributes. Each array lists framework
 * attributes in ascending id order, as obtainStyledAttributes requires; an index is the position of
 * its attribute in the array. The app's fontFamily and textAllCaps are the framework ones.
 */
public abstract class Styleable {
    public static final int[] TextAppearance = {
            android.R.attr.textSize, android.R.attr.typeface, android.R.attr.textStyle,
            android.R.attr.textColor, android.R.attr.textColorHint, android.R.attr.textColorLink,
            android.R.attr.shadowColor, android.R.attr.shadowDx, android.R.attr.shadowDy,
            android.R.attr.shadowRadius, android.R.attr.textAllCaps, android.R.attr.fontFamily};
    public static final int TextAppearance_android_textSize = 0;
    public static final int TextAppearance_android_typeface = 1;
    public static final int TextAppearance_android_textStyle = 2;
    public static final int TextAppearance_android_textColor = 3;
    public static final int TextAppearance_android_textColorHint = 4;
    public static final int TextAppearance_android_textColorLink = 5;
    public static final int TextAppearance_android_shadowColor = 6;
    public static final int TextAppearance_android_shadowDx = 7;
    public static final int TextAppearance_android_shadowDy = 8;
    public static final int TextAppearance_android_shadowRadius = 9;
    public static final int TextAppearance_textAllCaps = 10;
    public static final int TextAppearance_android_fontFamily = 11;
    public static final int TextAppearance_fontFamily = 11;
}
