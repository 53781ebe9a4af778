package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * A one-argument suspend lambda: create is p, invokeSuspend is r and invoke is g, and the
 * continuations that the coroutine runtime hands in reach them as pt0.
 */
public abstract class ArgumentSuspendBlock extends SuspendBlock implements pt0, Function2<Object, Object, Object> {
    public ArgumentSuspendBlock(int arity, pt0 completion) {
        super(arity, completion);
    }

    public abstract pt0 p(pt0 completion, Object value);

    public abstract Object r(Object result);

    public abstract Object g(Object argument, Object completion);

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return p(pt0.of(completion), value);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return r(result);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return g(value, pt0.of(completion));
    }
}
