/*
 * Continuation that, on resume, stores the result, sets the sign bit of label and re-enters
 * nextState.execute with itself, so execute can read result and label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation3 extends ContinuationImpl {
    public SuspendFunctionInvoker savedInvoker;
    public Object result;
    public int label;
    public final SuspendFunctionInvoker nextState;

    public SuspendContinuation3(SuspendFunctionInvoker suspendFunctionInvoker, Continuation baseContinuation) {
        super(baseContinuation);
        this.nextState = suspendFunctionInvoker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.nextState.execute(this);
    }
}
