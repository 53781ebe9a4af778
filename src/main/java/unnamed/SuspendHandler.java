/*
 * Sends each value into a coroutine channel as a suspend call, returning Unit once the channel has
 * taken it.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.channels.SendChannel;

/** Hands each value to a channel, suspending while the channel can't take it. */
public final class SuspendHandler {
    public final SendChannel channel;

    public SuspendHandler(SendChannel channel) {
        this.channel = channel;
    }

    public Object handle(Object value, Continuation completion) {
        HandleContinuation continuation;
        // The top label bit set on a continuation of this type marks a resumption of this call:
        // clear the bit and continue at the saved label. Otherwise start with a fresh continuation
        // over completion.
        if (completion instanceof HandleContinuation && (((HandleContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            continuation = (HandleContinuation) completion;
            continuation.label -= Integer.MIN_VALUE;
        } else {
            continuation = new HandleContinuation(this, completion);
        }
        switch (continuation.label) {
            case 0:
                continuation.label = 1;
                // If send suspends, the marker goes back to the caller. When the channel takes the
                // value, this call resumes at label 1, which rethrows a failed send (for example
                // on a closed channel) or falls through to return Unit.
                if (channel.send(value, continuation) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                break;
            case 1:
                ResultKt.throwOnFailure(continuation.result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
