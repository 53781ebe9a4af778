/*
 * Provides a suspend call that connects a ContextOwner through a Context and returns whatever
 * connect produces.
 */
package unnamed;

import android.content.Context;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class SuspendRunner {
    private SuspendRunner() {
    }

    /** Connects the owner through the context unless it is connected already; returns the connection. */
    public static Object runSuspend(Context context, ContextOwner owner, boolean connected, Continuation completion) {
        ContextContinuation continuation;
        if (completion instanceof ContextContinuation && (((ContextContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            continuation = (ContextContinuation) completion;
            continuation.label -= Integer.MIN_VALUE;
        } else {
            continuation = new ContextContinuation(completion);
        }
        switch (continuation.label) {
            case 0:
                // If already connected, return null at once, without calling connect or saving any
                // state.
                if (connected) {
                    return null;
                }
                // The context, owner and a false connected flag are saved on the continuation.
                // Whatever connect returns, including a suspension marker, goes straight back; on
                // resume, label 1 rethrows a failure or returns the stored result.
                continuation.context = context;
                continuation.owner = owner;
                continuation.connected = false;
                continuation.label = 1;
                return owner.connect(context, continuation);
            case 1:
                ResultKt.throwOnFailure(continuation.result);
                return continuation.result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
