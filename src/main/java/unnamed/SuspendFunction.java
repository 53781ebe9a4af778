/*
 * Runs a stored two-argument Kotlin function as a suspend call on one value, driving it through an
 * explicit continuation state machine.
 */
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
        ExecuteContinuation continuation;
        // A continuation of this type with its top label bit set marks a resumption. The bit is
        // cleared and the saved label picks the branch; anything else starts afresh with a new
        // continuation wrapping completion.
        if (completion instanceof ExecuteContinuation && (((ExecuteContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            continuation = (ExecuteContinuation) completion;
            continuation.label -= Integer.MIN_VALUE;
        } else {
            continuation = new ExecuteContinuation(this, completion);
        }
        switch (continuation.label) {
            case 0:
                continuation.label = 1;
                return block.invoke(value, continuation);
            // Reached after block suspended and resumed: a failure result is rethrown, otherwise
            // the stored value is returned.
            case 1:
                ResultKt.throwOnFailure(continuation.result);
                return continuation.result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
