package app.filter;

/**
 * Constants keep declaration order, so inserting or moving one changes the ordinal() of every
 * constant after it.
 */
public enum FilterType {
    NONE,
    AUTO_FIX, // 自动修复
    BLACK_WHITE, // 黑白
    BRIGHTNESS, // 亮度
    CONTRAST, // 对比
    CROSS_PROCESS, // 交叉处理
    DOCUMENTARY, // 纪录片
    DUE_TONE,
    FILL_LIGHT,
    FISH_EYE, // 鱼眼
    FLIP_VERTICAL, // 垂直翻转
    FLIP_HORIZONTAL, // 水平翻转
    GRAIN, // 颗粒状
    GRAY_SCALE, // 灰度
    LOMISH,
    NEGATIVE,
    POSTERIZE,
    ROTATE, // 旋转
    SATURATE, // 饱和
    SEPIA,
    SHARPEN, // 锐化
    TEMPERATURE,
    TINT, // 色调
    VIGNETTE
}
