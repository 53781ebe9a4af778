package unnamed;

/** The innermost level of a type description. */
public final class ReflectionTag {
    public final int level;

    public ReflectionTag(int level) {
        this.level = level;
    }
}
