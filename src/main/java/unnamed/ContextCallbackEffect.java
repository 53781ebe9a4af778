/*
 * Runs BookingFormEffects.announce once, with the context, view model, callback, state and kind it
 * was built with, and then completes with Unit. EffectBlock.invoke calls create first, so each run
 * works on a fresh copy that shares those captured values.
 */
package unnamed;

import android.content.Context;
import androidx.compose.runtime.State;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Kind 6: a submitted load; kind 7: a text screen's message (BookingFormEffects.announce). */
public final class ContextCallbackEffect extends EffectBlock {
    private final Context context;
    private final Object viewModel;
    private final ValueCallback callback;
    private final State state;
    private final int kind;

    public ContextCallbackEffect(Context context, Object viewModel, ValueCallback callback, State state, Continuation completion, int kind) {
        super(completion);
        this.context = context;
        this.viewModel = viewModel;
        this.callback = callback;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        // Only the completion changes between copies. The launch value is dropped, because
        // announce needs nothing from it.
        return new ContextCallbackEffect(context, viewModel, callback, state, completion, kind);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        // A failed resume rethrows here, so announce runs only after a successful start.
        ResultKt.throwOnFailure(result);
        BookingFormEffects.announce(context, viewModel, callback, state, kind);
        return Unit.INSTANCE;
    }
}
