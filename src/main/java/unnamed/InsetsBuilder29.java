package unnamed;

/** The builder for API 29; the base builder serves it. */
public class InsetsBuilder29 extends InsetsBuilderBase {
}
