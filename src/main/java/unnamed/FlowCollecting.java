/*
 * A hand-written suspend state machine. At label 0 it returns false when not running. Otherwise it
 * stores the flow and collector in the continuation, moves to label 1 and collects. If collect
 * suspends, it returns the suspension marker, and the resume comes back in at label 1.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCollecting {
    private FlowCollecting() {
    }

    /** If running, collects the flow into the collector; returns whether it ran. */
    public static Object collectIfRunning(Object flow, boolean isRunning, Object collector, Continuation completion) {
        SuspendingStateContinuation continuation;
        // A set sign bit marks a continuation that is coming back into this method; it is cleared
        // so the switch sees a plain 0 or 1.
        if (completion instanceof SuspendingStateContinuation && (((SuspendingStateContinuation) completion).labelBits & Integer.MIN_VALUE) != 0) {
            continuation = (SuspendingStateContinuation) completion;
            continuation.labelBits -= Integer.MIN_VALUE;
        } else {
            continuation = new SuspendingStateContinuation(completion);
        }
        switch (continuation.labelBits) {
            case 0:
                if (!isRunning) {
                    return false;
                }
                continuation.flow = (Flow) flow;
                continuation.collector = (FlowCollector) collector;
                continuation.isRunning = true;
                continuation.labelBits = 1;
                // Fields are saved before collect, because a suspended collect resumes this method
                // with only the continuation.
                if (continuation.flow.collect(continuation.collector, continuation) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                break;
            case 1:
                // Rethrows a failure from the suspended collect instead of reporting success.
                ResultKt.throwOnFailure(continuation.result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Reached only after the flow has finished collecting, so the value is always true.
        return continuation.isRunning;
    }
}
