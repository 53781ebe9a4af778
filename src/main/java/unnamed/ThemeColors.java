package unnamed;

/** The theme's colours that the account settings screen reads; ColorPalette holds the rest. */
public class ThemeColors {
    public long background;
}
