/*
 * A singleton consumer whose accept always throws MessageFormatter.failure(holder); loading the
 * class first runs a ReflectionUtil description chain over Message.
 */
package unnamed;

public final class ThrowingConsumer implements PairConsumer {
    public static final ThrowingConsumer INSTANCE = new ThrowingConsumer();

    static {
        ReflectionUtil.finish(ReflectionUtil.describe(Message.class, ReflectionUtil.withIndex(ReflectionUtil.describe(Message.class, new FieldTag(1)), 2)));
    }

    @Override
    public final void accept(Object holder, Object composer) {
        throw MessageFormatter.failure(holder);
    }
}
