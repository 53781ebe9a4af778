package unnamed;

/** The innermost level of a type description. */
public final class InitialValue {
    public final int level;

    public InitialValue(int level) {
        this.level = level;
    }
}
