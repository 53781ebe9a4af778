/*
 * Coroutine block that calls BookingFormEffects.start with the captured view model and title, then
 * completes with Unit; create rebuilds it with the same captured values for a new completion.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Start-up of the text screens, kinds 0 and 1 (BookingFormEffects.start). */
public final class ScreenInitEffect extends EffectBlock {
    private final TextInputViewModel viewModel;
    private final String title;
    private final int kind;

    public ScreenInitEffect(TextInputViewModel viewModel, String title, Continuation completion, int kind) {
        super(completion);
        this.viewModel = viewModel;
        this.title = title;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new ScreenInitEffect(viewModel, title, completion, kind);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        // A failure passed in on resume is rethrown here, so start never runs for it.
        ResultKt.throwOnFailure(result);
        BookingFormEffects.start(viewModel, title);
        return Unit.INSTANCE;
    }
}
