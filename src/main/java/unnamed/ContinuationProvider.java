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
        RetryContinuation k;
        if (completion instanceof RetryContinuation && (((RetryContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            k = (RetryContinuation) completion;
            k.label -= Integer.MIN_VALUE;
        } else {
            k = new RetryContinuation(this, completion);
        }
        Object result;
        switch (k.label) {
            case 0:
                if (binding != null && !force) {
                    return binding;
                }
                k.lastResult = this;
                k.resumed = force;
                k.label = 1;
                result = opener.invoke(k);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(k.result);
                result = k.result;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        k.lastResult.binding = (Binding) result;
        return result;
    }

    /** Runs the callback on the statement that the binding prepares for name. */
    public Object resolve(String name, Callback callback, Continuation continuation) {
        return callback.invoke(binding.prepare(name));
    }
}
