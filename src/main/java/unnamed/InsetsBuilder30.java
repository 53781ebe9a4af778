package unnamed;

/** The builder for API 30 and later; the base builder serves it. */
public class InsetsBuilder30 extends InsetsBuilder29 {
}
