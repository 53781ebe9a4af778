package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** A CoroutineScope under the name ActionContinuation uses; of() adapts the runtime's scopes to it. */
public interface ev0 extends CoroutineScope {
    static Object of(Object value) {
        return value instanceof CoroutineScope && !(value instanceof ev0) ? new Ref((CoroutineScope) value) : value;
    }

    final class Ref implements ev0 {
        private final CoroutineScope delegate;

        Ref(CoroutineScope delegate) {
            this.delegate = delegate;
        }

        @Override
        public CoroutineContext getCoroutineContext() {
            return delegate.getCoroutineContext();
        }
    }
}
