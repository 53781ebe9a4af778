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
        HandleContinuation k;
        if (completion instanceof HandleContinuation && (((HandleContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            k = (HandleContinuation) completion;
            k.label -= Integer.MIN_VALUE;
        } else {
            k = new HandleContinuation(this, completion);
        }
        switch (k.label) {
            case 0:
                k.label = 1;
                if (channel.send(value, k) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                break;
            case 1:
                ResultKt.throwOnFailure(k.result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
