/*
 * Default text styling values for Compose text. They include the default TextStyle, no shadow,
 * packed sp TextUnits kept as longs, and plain numeric defaults.
 */
package unnamed;

import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.TextUnitKt;

public abstract class StyleDefaults {
    public static final TextStyle DEFAULT_TEXT_STYLE;
    public static final int DEFAULT_MAX_LINES = 5;
    public static final float DEFAULT_TEXT_SIZE = 12.0f;
    public static final float DEFAULT_SPACING = 8.0f;
    /**
     * A TextUnit of 14 sp, packed into a long.
     */
    public static final long DEFAULT_TOP_PADDING = TextUnitKt.getSp(14);
    public static final Shadow DEFAULT_SHADOW = Shadow.Companion.getNone();
    public static final long DEFAULT_LETTER_SPACING = TextUnitKt.getSp(20);
    public static final long DEFAULT_LINE_HEIGHT = TextUnitKt.pack(4294967296L, 0.1f);

    static {
        // Runs after the field initializers above, which execute in declaration order during class
        // initialization.
        DEFAULT_TEXT_STYLE = TextStyle.Companion.getDefault();
    }
}
