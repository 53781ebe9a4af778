package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class zz4 {
    private zz4() {
    }

    /** While running, collects the flow into the collector; returns whether it ran. */
    public static Object b(Object flow, boolean isRunning, Object collector, Continuation completion) {
        SuspendingStateContinuation k;
        if (completion instanceof SuspendingStateContinuation && (((SuspendingStateContinuation) completion).labelBits & Integer.MIN_VALUE) != 0) {
            k = (SuspendingStateContinuation) completion;
            k.labelBits -= Integer.MIN_VALUE;
        } else {
            k = new SuspendingStateContinuation(completion);
        }
        switch (k.labelBits) {
            case 0:
                if (!isRunning) {
                    return false;
                }
                k.flow = (Flow) flow;
                k.collector = (FlowCollector) collector;
                k.isRunning = true;
                k.labelBits = 1;
                if (k.flow.collect(k.collector, k) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                break;
            case 1:
                ResultKt.throwOnFailure(k.result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return k.isRunning;
    }
}
