package unnamed;

import kotlin.coroutines.Continuation;

/** Kotlin's SuspendLambda as SuspendTask extends it (SuspendBlock: create takes the completion first). */
public abstract class SuspendLambda extends SuspendBlock {
    protected SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
