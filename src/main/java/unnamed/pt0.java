/*
 * Adapts the continuations that the runtime passes to pt0, so that ActionContinuation can take
 * them.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** Kotlin's Continuation as ActionContinuation takes it; of() adapts the runtime's continuations to it. */
public interface pt0 extends Continuation<Object> {
    static pt0 of(Object completion) {
        // null and an existing pt0 pass through unwrapped, so a continuation is never wrapped
        // twice. Any other object must be a Continuation, or the cast throws ClassCastException.
        return completion == null || completion instanceof pt0 ? (pt0) completion : new Ref((Continuation<Object>) completion);
    }

    /**
     * Forwards the context and every resumption to the wrapped continuation, so resuming the Ref
     * resumes it.
     */
    final class Ref implements pt0 {
        private final Continuation<Object> delegate;

        Ref(Continuation<Object> delegate) {
            this.delegate = delegate;
        }

        @Override
        public CoroutineContext getContext() {
            return delegate.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            delegate.resumeWith(result);
        }
    }
}
