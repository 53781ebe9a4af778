package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SuspendHelper {
    private SuspendHelper() {
    }

    /** Runs the owner's step and keeps its result on the owner. */
    public static Object suspend(Object owner, Continuation completion) {
        SuspendContinuation k;
        if (completion instanceof SuspendContinuation && (((SuspendContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            k = (SuspendContinuation) completion;
            k.label -= Integer.MIN_VALUE;
        } else {
            k = new SuspendContinuation(completion);
        }
        Object result;
        switch (k.label) {
            case 0:
                k.owner = (SuspendOwner) owner;
                k.label = 1;
                result = k.owner.step.invoke(k);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(k.result);
                result = k.result;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        k.owner.value = result;
        return result;
    }
}
