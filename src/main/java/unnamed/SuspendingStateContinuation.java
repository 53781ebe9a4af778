/*
 * Continuation frame that keeps a flow, a collector, a running flag and the resume value across a
 * suspension of FlowCollecting.collectIfRunning.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class SuspendingStateContinuation extends ContinuationImpl {
    public Flow flow;
    public FlowCollector collector;
    public boolean isRunning;
    public Object result;

    public int labelBits;

    public SuspendingStateContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of labelBits is set while its lower bits are kept, then this frame is passed
        // back to collectIfRunning with null and false for the other arguments.
        this.labelBits |= 0x80000000;
        return FlowCollecting.collectIfRunning(null, false, null, this);
    }
}
