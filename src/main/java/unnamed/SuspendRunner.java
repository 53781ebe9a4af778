package unnamed;

import android.content.Context;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class SuspendRunner {
    private SuspendRunner() {
    }

    /** Connects the owner through the context unless it is connected already; returns the connection. */
    public static Object runSuspend(Context context, ContextOwner owner, boolean connected, Continuation completion) {
        ContextContinuation k;
        if (completion instanceof ContextContinuation && (((ContextContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            k = (ContextContinuation) completion;
            k.label -= Integer.MIN_VALUE;
        } else {
            k = new ContextContinuation(completion);
        }
        switch (k.label) {
            case 0:
                if (connected) {
                    return null;
                }
                k.context = context;
                k.owner = owner;
                k.connected = false;
                k.label = 1;
                return owner.connect(context, k);
            case 1:
                ResultKt.throwOnFailure(k.result);
                return k.result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
