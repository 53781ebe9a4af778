/*
 * Runs a SuspendOwner's step as a suspend call, stores the finished result in the owner's value
 * field and also returns it.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SuspendHelper {
    private SuspendHelper() {
    }

    /** Runs the owner's step and keeps its result on the owner. */
    public static Object suspend(Object owner, Continuation completion) {
        SuspendContinuation continuation;
        if (completion instanceof SuspendContinuation && (((SuspendContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            continuation = (SuspendContinuation) completion;
            continuation.label -= Integer.MIN_VALUE;
        } else {
            continuation = new SuspendContinuation(completion);
        }
        Object result;
        switch (continuation.label) {
            case 0:
                // The cast means an owner of any other type throws ClassCastException. The owner
                // is kept on the continuation so the resumed branch can still store the result.
                continuation.owner = (SuspendOwner) owner;
                continuation.label = 1;
                result = continuation.owner.step.invoke(continuation);
                // While suspended, the owner's value is left untouched until the step resumes this
                // call at label 1.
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
        continuation.owner.value = result;
        return result;
    }
}
