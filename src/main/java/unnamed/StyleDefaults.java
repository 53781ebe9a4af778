package unnamed;

public abstract class StyleDefaults {
    public static final TextStyle DEFAULT_TEXT_STYLE;
    public static final int DEFAULT_MAX_LINES = 5;
    public static final float DEFAULT_TEXT_SIZE = 12.0f;
    public static final float DEFAULT_SPACING = 8.0f;
    public static final long DEFAULT_TOP_PADDING = UnitsKt.sp(14);
    public static final Shadow DEFAULT_SHADOW = Shadow.DEFAULT;
    public static final long DEFAULT_LETTER_SPACING = UnitsKt.sp(20);
    public static final long DEFAULT_LINE_HEIGHT = UnitsKt.em(0.1f, 4294967296L);

    static {
        DEFAULT_TEXT_STYLE = ObjectPool.EMPTY;
    }
}
