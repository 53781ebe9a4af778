/*
 * Passes a screen's context, second value, state and kind to a new ActionContinuation, which does
 * the work. create copies the captured values onto each new completion.
 */
package unnamed;

import android.content.Context;
import androidx.compose.runtime.State;
import kotlin.coroutines.Continuation;

/** ActionContinuation's kinds 6 to 8 as the screens start them. */
public final class ContextEffect extends EffectBlock {
    private final Context context;
    private final Object second;
    private final State state;
    private final int kind;

    public ContextEffect(Context context, Object second, State state, Continuation completion, int kind) {
        super(completion);
        this.context = context;
        this.second = second;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new ContextEffect(context, second, state, completion, kind);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        // This block keeps no state of its own. The incoming result goes straight to the
        // ActionContinuation's r, and whatever r returns, including a suspension marker, is this
        // block's result.
        return new ActionContinuation(context, second, state, pt0.of(this), kind).r(result);
    }
}
