package unnamed;

public final class SuspendContinuation extends ContinuationImpl
{
    public SuspendOwner owner;
    public Object result;
    public int label;
    
    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return SuspendHelper.suspend(null, this);
    }
    
    public SuspendContinuation(final ContinuationParent continuationParent) {
        super(continuationParent);
    }
}
