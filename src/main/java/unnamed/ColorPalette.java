/*
 * Holds the theme's colours as packed Compose colour values in longs; ColorLocals fills them from
 * a light Material scheme.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/** The theme's colours; HIGHLIGHT outlines layout bounds. */
public final class ColorPalette extends ThemeColors {
    public static final int STABLE = 0;
    public static final long HIGHLIGHT = ColorKt.Color(0xFF0000FF);
    public long surface;
    public long container;
    public long accent;
    public long textPrimary;
    public long textSecondary;
}
