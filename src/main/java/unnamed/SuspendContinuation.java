/*
 * Saved state for a suspended SuspendHelper.suspend call: resuming stores the result, sets the
 * sign bit of label and calls suspend again with a null first argument and this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl
{
    public SuspendOwner owner;
    public Object result;
    public int label;
    
    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return SuspendHelper.suspend(null, this);
    }
    
    public SuspendContinuation(final Continuation continuationParent) {
        super(continuationParent);
    }
}
