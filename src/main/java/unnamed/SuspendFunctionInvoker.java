/*
 * Runs a Kotlin suspend step through an explicit continuation state machine and counts each time
 * the step finishes. invoke wraps execute in its own continuation. If the step suspends, the
 * suspension marker passes up through both levels. On resume, each level re-enters with label 1
 * and takes the stored result.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

/** Runs a suspending step (a Kotlin suspend () -> Any?) and counts its runs. */
public final class SuspendFunctionInvoker {
    public final Function1 step;
    public int runs;

    public SuspendFunctionInvoker(Function1 step) {
        this.step = step;
    }

    public Object execute(Continuation completion) {
        SuspendContinuation3 continuation;
        // The top label bit set on a continuation of this type marks a resumption: clear the bit
        // and continue at the saved label. Otherwise start with a fresh continuation over
        // completion.
        if (completion instanceof SuspendContinuation3 && (((SuspendContinuation3) completion).label & Integer.MIN_VALUE) != 0) {
            continuation = (SuspendContinuation3) completion;
            continuation.label -= Integer.MIN_VALUE;
        } else {
            continuation = new SuspendContinuation3(this, completion);
        }
        Object result;
        switch (continuation.label) {
            case 0:
                // The invoker is kept on the continuation because the resumed path reads it from
                // there to update runs.
                continuation.savedInvoker = this;
                continuation.label = 1;
                result = step.invoke(continuation);
                // When the step suspends, return at once without counting. runs is bumped only
                // once a result is in hand, either directly or after resuming at label 1.
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(continuation.result);
                result = continuation.result;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        continuation.savedInvoker.runs++;
        return result;
    }

    /** Runs execute and hands on its result. */
    public Object invoke(Continuation completion) {
        SuspendDelegateContinuation continuation;
        if (completion instanceof SuspendDelegateContinuation && (((SuspendDelegateContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            continuation = (SuspendDelegateContinuation) completion;
            continuation.label -= Integer.MIN_VALUE;
        } else {
            continuation = new SuspendDelegateContinuation(this, completion);
        }
        switch (continuation.label) {
            case 0:
                continuation.owner = this;
                continuation.label = 1;
                return execute(continuation);
            case 1:
                ResultKt.throwOnFailure(continuation.result);
                return continuation.result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
