package unnamed;

public final class CloneableWrapper extends LiteBuilder implements MessageOrBuilder {
    @Override
    public final LiteMessage getDelegate() {
        return delegate;
    }

    /**
     * Returns duplicate() rather than a field copy from Object.clone().
     */
    @Override
    public final Object clone() {
        return duplicate();
    }

    public CloneableWrapper(LiteMessage delegate) {
        super(delegate);
    }
}
