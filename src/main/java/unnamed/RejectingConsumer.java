/*
 * Singleton consumer whose reject call always throws an exception built by
 * ExceptionUtils.unexpected from its first argument; the second argument is ignored. Loading the
 * class also registers a ModelType description nested ten levels deep: the root holds 1, and the
 * nesting levels are 2 through 10 from the inside out.
 */
package unnamed;

public final class RejectingConsumer implements Consumer {

    /**
     * The instance is assigned before the registration block runs, because static initializers run
     * in textual order.
     */
    public static final RejectingConsumer INSTANCE = new RejectingConsumer();

    static {
        // Builds a nested type description and registers it.
        ReflectionUtil.register(
                ReflectionUtil.typeOf(ModelType.class, ReflectionUtil.nest(
                ReflectionUtil.typeOf(ModelType.class, ReflectionUtil.nest(
                ReflectionUtil.typeOf(ModelType.class, ReflectionUtil.nest(
                ReflectionUtil.typeOf(ModelType.class, ReflectionUtil.nest(
                ReflectionUtil.typeOf(ModelType.class, ReflectionUtil.nest(
                ReflectionUtil.typeOf(ModelType.class, ReflectionUtil.nest(
                ReflectionUtil.typeOf(ModelType.class, ReflectionUtil.nest(
                ReflectionUtil.typeOf(ModelType.class, ReflectionUtil.nest(
                ReflectionUtil.typeOf(ModelType.class, ReflectionUtil.nest(
                ReflectionUtil.typeOf(ModelType.class, new TypeRoot(1)),
                2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)));
    }

    @Override
    public final void reject(Object obj, Object obj2) {
        throw ExceptionUtils.unexpected(obj);
    }
}
