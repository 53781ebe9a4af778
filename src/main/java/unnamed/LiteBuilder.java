package unnamed;

/** The builder of a lite message (GeneratedMessageLite.Builder): it writes to its own copy. */
public class LiteBuilder implements Cloneable {
    public final GeneratedMessageLite delegate;
    protected GeneratedMessageLite instance;

    public LiteBuilder(GeneratedMessageLite defaultInstance) {
        this.delegate = defaultInstance;
        this.instance = defaultInstance;
    }

    protected final void copyOnWrite() {
        if (instance.immutable) {
            instance = instance.mutableCopy();
        }
    }

    /** A second builder on the same message; whichever writes first copies it. */
    public Object duplicate() {
        instance.immutable = true;
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
