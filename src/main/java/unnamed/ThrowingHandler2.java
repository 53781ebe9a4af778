/*
 * Shared handler whose handle throws the exception that MessageFormatter.create builds from the
 * first argument; the second argument is ignored, and handle never returns normally.
 */
package unnamed;

public final class ThrowingHandler2 implements PairHandler {

    public static final ThrowingHandler2 instance = new ThrowingHandler2();

    static {
        ReflectionUtil.build(ReflectionUtil.wrap(Message.class, ReflectionUtil.withIndex(ReflectionUtil.wrap(Message.class, ReflectionUtil.withIndex(ReflectionUtil.wrap(Message.class, new InitialValue(1)), 2)), 3)));
    }

    @Override
    public final void handle(Object first, Object second) {
        throw MessageFormatter.create(first);
    }
}
