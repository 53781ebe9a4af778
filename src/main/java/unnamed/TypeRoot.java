package unnamed;

/** The innermost level of a type description. */
public final class TypeRoot {
    public final int level;

    public TypeRoot(int level) {
        this.level = level;
    }
}
