package unnamed;

/** The innermost level of a type description. */
public final class FieldTag {
    public final int level;

    public FieldTag(int level) {
        this.level = level;
    }
}
