/*
 * Suspension state for ContinuationProvider.load: on resume it stores the result, sets the top bit
 * of label and calls load(false, this) again, returning whatever load returns.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    public CoroutineContext retryCount;
    public boolean resumed;
    public final ContinuationProvider provider;
    public Object result;
    public ContinuationProvider lastResult;
    public int label;

    public RetryContinuation(ContinuationProvider provider, Continuation completion) {
        super(completion);
        this.provider = provider;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing Integer.MIN_VALUE sets bit 31 and keeps the step number in the lower bits, e.g. 2
        // becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.provider.load(false, this);
    }
}
