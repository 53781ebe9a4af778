/*
 * A suspend block that, run as a coroutine body, closes the search view model's picker sheet
 * through BookingFormEffects.closeSheet.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Kind 8: the picker sheet's dismiss, run as an effect: it closes the search view model's sheet. */
public final class ViewModelEffect extends EffectBlock {
    private final int kind;
    private final SearchViewModel viewModel;

    public ViewModelEffect(int kind, SearchViewModel viewModel) {
        this(kind, viewModel, null);
    }

    private ViewModelEffect(int kind, SearchViewModel viewModel, Continuation completion) {
        super(completion);
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new ViewModelEffect(kind, viewModel, completion);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        // Rethrows a failure passed in on resume, so closeSheet runs only after a successful
        // result.
        ResultKt.throwOnFailure(result);
        BookingFormEffects.closeSheet(viewModel);
        return Unit.INSTANCE;
    }
}
