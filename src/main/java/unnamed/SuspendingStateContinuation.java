package unnamed;

public final class SuspendingStateContinuation extends rt0 {
    public dy4 flow;
    public kq3 collector;
    public boolean isRunning;
    public Object result;

    public int labelBits;

    public SuspendingStateContinuation(pt0 completion) {
        super(completion);
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        this.labelBits |= 0x80000000;
        return zz4.b(null, false, null, this);
    }
}
