package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Kotlin's SuspendLambda as ActionContinuation extends it: create is p and invokeSuspend is r, and the
 * continuations and scopes that the coroutine runtime hands in reach them as pt0 and ev0.
 */
public abstract class yx4 extends SuspendBlock implements pt0, wu1 {
    public yx4(int arity, pt0 completion) {
        super(arity, completion);
    }

    public abstract pt0 p(pt0 completion, Object value);

    public abstract Object r(Object result);

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return p(pt0.of(completion), ev0.of(value));
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return r(result);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return g(ev0.of(value), pt0.of(completion));
    }
}
