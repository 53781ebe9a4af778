package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

/** Holds a Binding that it opens on demand with its opener (a Kotlin suspend () -> Binding). */
public class ContinuationProvider {
    public final Function1 opener;
    public Binding binding;

    public ContinuationProvider(Function1 opener) {
        this.opener = opener;
    }

    /** The open binding; it is opened first when there is none, or when force is set. */
    public Object load(boolean force, Continuation completion) {
        RetryContinuation continuation;
        if (completion instanceof RetryContinuation && (((RetryContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            continuation = (RetryContinuation) completion;
            continuation.label -= Integer.MIN_VALUE;
        } else {
            continuation = new RetryContinuation(this, completion);
        }
        Object result;
        switch (continuation.label) {
            case 0:
                if (binding != null && !force) {
                    return binding;
                }
                continuation.lastResult = this;
                continuation.resumed = force;
                continuation.label = 1;
                result = opener.invoke(continuation);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(continuation.result);
                result = continuation.result;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        continuation.lastResult.binding = (Binding) result;
        return result;
    }

    /** Runs the callback on the statement that the binding prepares for name. */
    public Object resolve(String name, Callback callback, Continuation continuation) {
        return callback.invoke(binding.prepare(name));
    }
}
