/*
 * Forwards resolve and getBinding to one of two provider types, picked by kind: kind 0 uses
 * ContinuationProvider, and any other kind uses AltContinuationProvider.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SwitchDelegate implements Resolver, Bindable {
    public final int kind;
    /**
     * Must be a ContinuationProvider when kind is 0 and an AltContinuationProvider otherwise.
     * Otherwise both methods throw ClassCastException.
     */
    public final Object delegate;

    public SwitchDelegate(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object resolve(String name, Callback callback, Continuation continuation) {
        int kind = this.kind;
        Object delegate = this.delegate;
        switch (kind) {
            case 0:
                // The provider's result is returned as is, with the same name, callback and
                // continuation passed through.
                return ((ContinuationProvider) delegate).resolve(name, callback, continuation);
            default:
                return ((AltContinuationProvider) delegate).resolve(name, callback, continuation);
        }
    }

    @Override
    public final Binding getBinding() {
        int kind = this.kind;
        Object delegate = this.delegate;
        switch (kind) {
            case 0:
                return ((ContinuationProvider) delegate).binding;
            default:
                return ((AltContinuationProvider) delegate).binding;
        }
    }
}
