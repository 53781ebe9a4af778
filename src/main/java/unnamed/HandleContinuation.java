/*
 * Resumption frame for SuspendHandler.handle: it stores the value a suspended call resumed with
 * and calls handle again, passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandleContinuation extends ContinuationImpl {
    public final SuspendHandler handler;
    public int label;
    public Object result;

    public HandleContinuation(SuspendHandler handler, Continuation continuation) {
        super(continuation);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit marks this entry as a resume, so handle can tell it apart from a
        // fresh call.
        label |= Integer.MIN_VALUE;
        return this.handler.handle(null, this);
    }
}
