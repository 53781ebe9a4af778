package unnamed;

public final class RetryContinuation extends BaseContinuation {
    public ContinuationContext retryCount;
    public boolean resumed;
    public final ContinuationProvider provider;
    public Object result;
    public ContinuationProvider lastResult;
    public int label;

    public RetryContinuation(ContinuationProvider provider, BaseContinuation completion) {
        super(completion);
        this.provider = provider;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.provider.load(false, this);
    }
}
