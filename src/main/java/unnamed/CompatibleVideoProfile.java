package unnamed;

/** The video profile that a mime type is compatible with. */
public final class CompatibleVideoProfile {
}
