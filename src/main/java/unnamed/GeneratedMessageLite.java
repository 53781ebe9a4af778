package unnamed;

/**
 * The base of the protobuf-lite messages (protobuf-javalite's GeneratedMessageLite copies, compares
 * and parses through the schema that the messages' info strings give; those strings are blank here).
 * An immutable message (a registered default, or one a builder has shared) is copied before a write.
 */
public abstract class GeneratedMessageLite implements Cloneable {
    boolean immutable;

    public static void registerDefaultInstance(Class<?> type, GeneratedMessageLite defaultInstance) {
        defaultInstance.immutable = true;
    }

    /** method is MethodToInvoke's ordinal + 1: 4 a new instance, 5 a builder, 6 the default, 7 the parser. */
    public abstract Object dynamicMethod(int method, GeneratedMessageLite arg);

    final GeneratedMessageLite mutableCopy() {
        try {
            GeneratedMessageLite copy = (GeneratedMessageLite) clone();
            copy.immutable = false;
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
