/*
 * A LiteBuilder over a GeneratedMessageLite whose clone() returns duplicate() and whose
 * getDelegate() returns the inherited delegate.
 */
package unnamed;

public final class CloneableWrapper extends LiteBuilder implements MessageOrBuilder {
    @Override
    public final GeneratedMessageLite getDelegate() {
        return delegate;
    }

    @Override
    public final Object clone() {
        return duplicate();
    }

    public CloneableWrapper(GeneratedMessageLite delegate) {
        super(delegate);
    }
}
