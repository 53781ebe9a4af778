package unnamed;

public final class SuspendContinuation3 extends BaseContinuation {
    public SuspendFunctionInvoker savedInvoker;
    public Object result;
    public int label;
    public final SuspendFunctionInvoker nextState;

    public SuspendContinuation3(SuspendFunctionInvoker suspendFunctionInvoker, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.nextState = suspendFunctionInvoker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit while keeping the low bits of label, after storing the result, and
        // then re-enters execute with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.nextState.execute(this);
    }
}
