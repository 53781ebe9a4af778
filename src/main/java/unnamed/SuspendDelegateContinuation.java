/*
 * Saved state for a suspended call on a SuspendFunctionInvoker. Resuming records the result, sets
 * the sign bit of label and calls the delegate's invoke with this object. The delegate is fixed at
 * construction, while owner, result and label are plain fields the resumed code can read and
 * change.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendDelegateContinuation extends ContinuationImpl
{
    public SuspendFunctionInvoker owner;
    public Object result;
    public int label;
    public final SuspendFunctionInvoker delegate;
    
    public SuspendDelegateContinuation(final SuspendFunctionInvoker delegate, final Continuation continuationImpl) {
        super(continuationImpl);
        this.delegate = delegate;
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return this.delegate.invoke(this);
    }
}
