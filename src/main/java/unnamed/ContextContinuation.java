/*
 * Saved state for a suspended SuspendRunner.runSuspend call: resuming stores the result, sets the
 * sign bit of label and calls runSuspend again with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import android.content.Context;

public final class ContextContinuation extends ContinuationImpl
{
    public Context context;
    public ContextOwner owner;
    public boolean connected;
    public Object result;
    public int label;
    
    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        // The sign bit sets this resume apart from a first call, while the lower bits of label
        // keep the step to continue from.
        this.label |= Integer.MIN_VALUE;
        return SuspendRunner.runSuspend(null, null, false, this);
    }
    
    public ContextContinuation(final Continuation continuationParent) {
        super(continuationParent);
    }
}
