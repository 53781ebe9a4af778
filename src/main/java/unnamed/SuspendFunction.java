package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** A suspending function of one value (a Kotlin suspend (Any?) -> Any?). */
public final class SuspendFunction {
    public final Function2 block;

    public SuspendFunction(Function2 block) {
        this.block = block;
    }

    public Object execute(Object value, Continuation completion) {
        ExecuteContinuation k;
        if (completion instanceof ExecuteContinuation && (((ExecuteContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            k = (ExecuteContinuation) completion;
            k.label -= Integer.MIN_VALUE;
        } else {
            k = new ExecuteContinuation(this, completion);
        }
        switch (k.label) {
            case 0:
                k.label = 1;
                return block.invoke(value, k);
            case 1:
                ResultKt.throwOnFailure(k.result);
                return k.result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
