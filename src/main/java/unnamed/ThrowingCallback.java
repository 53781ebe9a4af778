/*
 * Shared Consumer whose accept always throws the exception that CommonHelpers.createException
 * builds from its first argument, ignoring the second. A static block runs a chain of
 * ReflectionUtil calls on Message.class when the class loads and drops the result.
 */
package unnamed;

public final class ThrowingCallback implements Consumer
{
    public static final ThrowingCallback INSTANCE = new ThrowingCallback();
    
    static {
        final Class<Message> messageClass = Message.class;
        final Class<Message> otherMessageClass = Message.class;
        ReflectionUtil.bindReceiver(ReflectionUtil.resolve(Message.class, ReflectionUtil.bindStatic(ReflectionUtil.resolve(otherMessageClass, ReflectionUtil.bindStatic(ReflectionUtil.resolve(messageClass, new ReflectionTag(1)), 2)), 3)));
    }
    
    @Override
    public final void accept(final Object o, final Object o2) {
        throw CommonHelpers.createException(o);
    }
}
