package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** A suspend block that effects run (LaunchedEffect, flow collection): invoking it runs a fresh copy of it. */
public abstract class EffectBlock extends SuspendBlock implements Function2<Object, Object, Object> {
    protected EffectBlock(Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((EffectBlock) create((Continuation) completion, value)).invokeSuspend(Unit.INSTANCE);
    }
}
