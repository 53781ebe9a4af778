/*
 * A one-shot coroutine body for an effect that fills the booking form. invokeSuspend hands the
 * captured view model and the screen's Compose states to BookingFormEffects.restore, and it ends
 * without suspending.
 */
package unnamed;

import android.content.Context;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Fills the booking form from the load it opened (BookingFormEffects.restore). */
public final class FormRestoreEffect extends EffectBlock {
    private final BookingFormViewModel viewModel;
    private final Context context;
    private final State uiState;
    private final MutableState formData;
    private final MutableIntState page;
    private final MutableIntState destPage;
    private final MutableState options;

    public FormRestoreEffect(BookingFormViewModel viewModel, Context context, State uiState, MutableState formData, MutableIntState page, MutableIntState destPage, MutableState options, Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
        this.context = context;
        this.uiState = uiState;
        this.formData = formData;
        this.page = page;
        this.destPage = destPage;
        this.options = options;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        // Each start of the coroutine gets a fresh instance that carries the same captured states
        // and its own completion.
        return new FormRestoreEffect(viewModel, context, uiState, formData, page, destPage, options, completion);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        // This rethrows if the coroutine was resumed with a failure, so restore never runs in that
        // case.
        ResultKt.throwOnFailure(result);
        BookingFormEffects.restore(viewModel, uiState, formData, page, destPage, options);
        return Unit.INSTANCE;
    }
}
