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
        SuspendContinuation3 k;
        if (completion instanceof SuspendContinuation3 && (((SuspendContinuation3) completion).label & Integer.MIN_VALUE) != 0) {
            k = (SuspendContinuation3) completion;
            k.label -= Integer.MIN_VALUE;
        } else {
            k = new SuspendContinuation3(this, completion);
        }
        Object result;
        switch (k.label) {
            case 0:
                k.savedInvoker = this;
                k.label = 1;
                result = step.invoke(k);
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
        k.savedInvoker.runs++;
        return result;
    }

    /** Runs execute and hands on its result. */
    public Object invoke(Continuation completion) {
        SuspendDelegateContinuation k;
        if (completion instanceof SuspendDelegateContinuation && (((SuspendDelegateContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            k = (SuspendDelegateContinuation) completion;
            k.label -= Integer.MIN_VALUE;
        } else {
            k = new SuspendDelegateContinuation(this, completion);
        }
        switch (k.label) {
            case 0:
                k.owner = this;
                k.label = 1;
                return execute(k);
            case 1:
                ResultKt.throwOnFailure(k.result);
                return k.result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
