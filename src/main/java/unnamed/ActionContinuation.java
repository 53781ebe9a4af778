/*
 * Runs one of several suspend bodies, chosen by kind, that update view-model state, send events,
 * call a connection or write a preference. A call enters through g, which casts the lambda
 * argument for its kind. g then asks p for a fresh copy holding the captured values plus that
 * argument, and runs r on the copy straight away. Most state edits are loops that reread getValue
 * and rebuild a copy until state.i returns true.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.State;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.lifecycle.ViewModelKt;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import java.math.BigDecimal;
import java.util.List;
import java.util.Set;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import timber.log.Timber;

// Several suspend lambdas share this class; kind selects which body runs.
public final class ActionContinuation extends ArgumentSuspendBlock {
    /**
     * Any kind without its own case falls to the default branches of g, p and r, and p gives those
     * copies kind 14, so 2, 9 and 14 all reach the same body.
     */
    public final int kind;
    /**
     * first and second are not final because p stores the lambda argument into one of them after
     * construction; which slot holds what depends on kind, for example kind 1 keeps the string in
     * first and the Load in second.
     */
    public Object first;
    public Object second;
    /**
     * Set once at construction; for most kinds it is the view model, sink or connection being
     * acted on, but for kind 3 it is the Long to store and for kind 14 a BigDecimal.
     */
    public final Object receiver;

    /**
     * Leaves first unset; p uses this form for kinds 3, 11 and 14 and then puts the lambda
     * argument into first.
     */
    public ActionContinuation(final Object second, final Object receiver, final pt0 continuation, final int kind) {
        super(2, continuation);
        this.kind = kind;
        this.second = second;
        this.receiver = receiver;
    }

    /**
     * Used by p for kinds 6, 7 and 8, where first is a Context, second a view model or callback
     * and receiver a State.
     */
    public ActionContinuation(final Object first, final Object second, final Object receiver, final pt0 continuation, final int kind) {
        super(2, continuation);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.receiver = receiver;
    }

    /**
     * Leaves second unset; p uses this form for kinds 1, 5, 10, 12 and 13 and then puts the lambda
     * argument into second.
     */
    public ActionContinuation(final Object receiver, final String first, final pt0 continuation, final int kind) {
        super(2, continuation);
        this.kind = kind;
        this.receiver = receiver;
        this.first = first;
    }

    /**
     * Either string may be null; kind 0's body picks the first one present.
     */
    public ActionContinuation(final String first, final EventSink eventSink, final String second, final pt0 continuation) {
        super(2, continuation);
        this.kind = 0;
        this.first = first;
        this.receiver = eventSink;
        this.second = second;
    }

    /**
     * Fixes kind 4 and keeps both strings that the body passes to the connection call.
     */
    public ActionContinuation(final d32 connection, final String first, final String second, final pt0 continuation) {
        super(2, continuation);
        this.kind = 4;
        this.receiver = connection;
        this.first = first;
        this.second = second;
    }

    /**
     * Each case casts the argument to the type its body needs, so a wrong type fails with
     * ClassCastException before any work is done. Only kind 13 hands back what r returns; the
     * others return Unit whatever r produced.
     */
    @Override
    public final Object g(final Object argument, final Object continuation) {
        final int kind = this.kind;
        final Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                final CoroutineScope scope = (CoroutineScope) argument;
                ((ActionContinuation) p((pt0) continuation, scope)).r(unit);
                return unit;
            }
            case 1: {
                final Load load = (Load) argument;
                ((ActionContinuation) p((pt0) continuation, load)).r(unit);
                return unit;
            }
            case 3: {
                final MutablePreferences target = (MutablePreferences) argument;
                ((ActionContinuation) p((pt0) continuation, target)).r(unit);
                return unit;
            }
            case 4: {
                final CoroutineScope scope = (CoroutineScope) argument;
                ((ActionContinuation) p((pt0) continuation, scope)).r(unit);
                return unit;
            }
            case 5: {
                final d32 connection = (d32) argument;
                ((ActionContinuation) p((pt0) continuation, connection)).r(unit);
                return unit;
            }
            case 6: {
                final CoroutineScope scope = (CoroutineScope) argument;
                ((ActionContinuation) p((pt0) continuation, scope)).r(unit);
                return unit;
            }
            case 7: {
                final CoroutineScope scope = (CoroutineScope) argument;
                ((ActionContinuation) p((pt0) continuation, scope)).r(unit);
                return unit;
            }
            case 8: {
                final CoroutineScope scope = (CoroutineScope) argument;
                ((ActionContinuation) p((pt0) continuation, scope)).r(unit);
                return unit;
            }
            case 10: {
                final Load load = (Load) argument;
                ((ActionContinuation) p((pt0) continuation, load)).r(unit);
                return unit;
            }
            case 11: {
                final String text = (String) argument;
                ((ActionContinuation) p((pt0) continuation, text)).r(unit);
                return unit;
            }
            case 12: {
                final Load load = (Load) argument;
                ((ActionContinuation) p((pt0) continuation, load)).r(unit);
                return unit;
            }
            case 13: {
                final CoroutineScope scope = (CoroutineScope) argument;
                // Returning r's m94 wrapper lets the caller see whether the hub calls threw.
                return ((ActionContinuation) p((pt0) continuation, scope)).r(unit);
            }
            default: {
                final FailureEvent event = (FailureEvent) argument;
                ((ActionContinuation) p((pt0) continuation, event)).r(unit);
                return unit;
            }
        }
    }

    /**
     * Carries the captured values over unchanged and stores value where the body reads it; kinds
     * 0, 4, 6, 7 and 8 drop value because their bodies use no lambda argument.
     */
    @Override
    public final pt0 p(final pt0 continuation, final Object value) {
        final int kind = this.kind;
        final Object receiver = this.receiver;
        switch (kind) {
            case 0:
                return new ActionContinuation((String) first, (EventSink) receiver, (String) this.second, continuation);
            case 1: {
                final ActionContinuation action = new ActionContinuation((LoadViewModel) receiver, (String) first, continuation, 1);
                action.second = value;
                return action;
            }
            case 3: {
                // Key and Long stay in the same slots as in this instance, while the
                // MutablePreferences argument goes into first.
                final ActionContinuation action = new ActionContinuation((Preferences.Key) this.second, (Long) receiver, continuation, 3);
                action.first = value;
                return action;
            }
            case 4:
                return new ActionContinuation((d32) receiver, (String) first, (String) this.second, continuation);
            case 5: {
                final ActionContinuation action = new ActionContinuation((HubClient) receiver, (String) first, continuation, 5);
                action.second = value;
                return action;
            }
            case 6:
                return new ActionContinuation((Context) first, (SearchViewModel) this.second, (State) receiver, continuation, 6);
            case 7:
                return new ActionContinuation((Context) first, (Function0) this.second, (State) receiver, continuation, 7);
            case 8:
                return new ActionContinuation((Context) first, (TextInputViewModel) this.second, (State) receiver, continuation, 8);
            case 10: {
                final ActionContinuation action = new ActionContinuation((BookingFormViewModel) receiver, (String) first, continuation, 10);
                action.second = value;
                return action;
            }
            case 11: {
                final ActionContinuation action = new ActionContinuation((BookingFormViewModel) this.second, (LoadRequest) receiver, continuation, 11);
                action.first = value;
                return action;
            }
            case 12: {
                final ActionContinuation action = new ActionContinuation((TextInputViewModel) receiver, (String) first, continuation, 12);
                action.second = value;
                return action;
            }
            case 13: {
                final ActionContinuation action = new ActionContinuation((d32) receiver, (String) first, continuation, 13);
                action.second = value;
                return action;
            }
            default: {
                // The copy gets kind 14 whatever this.kind was, so it runs the default body of r.
                final ActionContinuation action = new ActionContinuation((ProgressViewModel) this.second, (BigDecimal) receiver, continuation, 14);
                action.first = value;
                return action;
            }
        }
    }

    /**
     * Every branch passes result to dh7.c before acting on any view model, sink or connection.
     */
    @Override
    public final Object r(final Object result) {
        final int kind = this.kind;
        final int lastStep = 3;
        final ValueCallbackResult success = ValueCallbackResult.Success;
        Object unit = Unit.INSTANCE;
        final Object receiver = this.receiver;
        switch (kind) {
            // A URL wins over a message: with both strings set only UrlEvent is sent, and with
            // both null nothing is sent.
            case 0: {
                final EventSink eventSink = (EventSink) receiver;
                dh7.c(result);
                final String urlPosition = (String) this.first;
                if (urlPosition != null) {
                    eventSink.onEvent(new UrlEvent(urlPosition));
                } else {
                    final String messagePosition = (String) this.second;
                    if (messagePosition != null) {
                        eventSink.onEvent(new MessageEvent(messagePosition));
                    }
                }
                return unit;
            }
            case 1: {
                final Load load = (Load) this.second;
                dh7.c(result);
                final LoadViewModel loadViewModel = (LoadViewModel) receiver;
                final ys4 state = loadViewModel.state;
                Object value;
                // The retry loop rereads the value on each failed attempt, so the copy carrying
                // load is always built from the latest LoadState.
                while (!state.i(value = state.getValue(),
                        LoadState.copy((LoadState) value, false, false, null, false, load, false, null, null, null, null, 0, false,
                        4072))) {}
                final String argument = (String) this.first;
                // The old job is cancelled before the field is overwritten; otherwise its handle
                // would be lost and it could keep running beside the new ViewModelTask.
                final Job job = loadViewModel.job;
                if (job != null) {
                    job.cancel(null);
                }
                loadViewModel.job = Launches.launch(ViewModelKt.getViewModelScope(loadViewModel), new ViewModelTask(loadViewModel, argument, null, 23));
                return unit;
            }
            case 3:
                // Stores the Long under the key in the MutablePreferences that arrived as the
                // lambda argument.
                dh7.c(result);
                ((MutablePreferences) this.first).set((Preferences.Key) this.second, (Long) receiver);
                return unit;
            // Calls j on the connection with "JoinLoadDetail" and both strings, then a() on its
            // result, with no error handling here.
            case 4:
                dh7.c(result);
                ((d32) receiver).j("JoinLoadDetail", (String) this.first, (String) this.second).a();
                return unit;
            case 5: {
                final d32 connection = (d32) this.second;
                dh7.c(result);
                // The connection comes from the lambda argument, kept in second, while the hub
                // client is the captured receiver.
                HubClient.subscribe(connection, (HubClient) receiver, (String) this.first);
                return unit;
            }
            case 6:
                dh7.c(result);
                // Intrinsics.areEqual accepts null, so a null or any other interaction kind skips
                // both the toast and the state update.
                if (Intrinsics.areEqual(((SearchState) ((State) receiver).getValue()).interactionKind, "changes_accepted")) {
                    Toaster.show((Context) this.first, 2131689643, success);
                    final ys4 state = ((SearchViewModel) this.second).state;
                    Object value;
                    while (!state.i(value = state.getValue(), SearchState.copy((SearchState) value, null, null, false, null, null, null, 47))) {}
                }
                return unit;
            case 7:
                dh7.c(result);
                // The toast is shown before the callback runs.
                if (((BookingFormState) ((State) receiver).getValue()).completed) {
                    Toaster.show((Context) this.first, 2131689832, success);
                    ((Function0) this.second).invoke();
                }
                return unit;
            case 8: {
                final TextInputViewModel textInputViewModel = (TextInputViewModel) this.second;
                final Context context = (Context) this.first;
                dh7.c(result);
                final String interactionKind = ((TextInputState) ((State) receiver).getValue()).interactionKind;
                // Both accepted kinds refresh the view model but show different messages; any
                // other value, null included, leaves it untouched.
                if (Intrinsics.areEqual(interactionKind, "changes_accepted")) {
                    Toaster.show(context, 2131689643, success);
                    textInputViewModel.refresh();
                } else if (Intrinsics.areEqual(interactionKind, "carrier_proposal_accepted")) {
                    Toaster.show(context, 2131689623, success);
                    textInputViewModel.refresh();
                }
                return unit;
            }
            case 10: {
                final BookingFormViewModel bookingFormViewModel = (BookingFormViewModel) receiver;
                final Load load = (Load) this.second;
                dh7.c(result);
                // First step whose data is still missing, otherwise the load's own step limited to 1..3
                final int step = load.stepOneData == null ? 1 : load.stepTwoData == null ? 2 : load.stepThreeData != null ? RangesKt.coerceIn(load.step, 1, 3) : lastStep;
                // Worked cases: with stepOneData and stepTwoData set but stepThreeData null the
                // step is 3; with all three set, a load.step of 7 becomes 3 and 0 becomes 1.
                final ys4 state = bookingFormViewModel.state;
                final String argument = (String) this.first;
                Object current;
                BookingFormState bookingFormState;
                long revision;
                // The revision is recomputed from the value read in each pass, so a retry after a
                // concurrent change increments the newer revision rather than a stale one.
                do {
                    Object value;
                    current = value = state.getValue();
                    bookingFormState = (BookingFormState) value;
                    revision = bookingFormState.revision + 1L;
                } while (!state.i(current,
                        BookingFormState.copy(bookingFormState, step, null, null, null, null, null, null, null, argument, false, false, null, false, load,
                        revision, 7934)));
                return unit;
            }
            case 11: {
                final String argument = (String) this.first;
                dh7.c(result);
                final ys4 state = ((BookingFormViewModel) this.second).state;
                Object value;
                // Unlike kind 10, the step is fixed at 2 and no Load is passed; the string
                // argument goes to the same position kind 10 uses for its argument.
                while (!state.i(value = state.getValue(),
                        BookingFormState.copy((BookingFormState) value, 2, null, null, null, null, null, null, null, argument, false, false, null,
                        false, null, 0L, 63230))) {}
                return unit;
            }
            case 12: {
                final Load load = (Load) this.second;
                dh7.c(result);
                final TextInputViewModel textInputViewModel = (TextInputViewModel) receiver;
                final ys4 state = textInputViewModel.state;
                Object current;
                TextInputState updated;
                // The Load is written before the status check, so state holds it while either the
                // request or the second update runs.
                do {
                    Object value;
                    current = value = state.getValue();
                    updated = TextInputState.copy((TextInputState) value, false, false, null, null, load, null, null, false, null, 491);
                } while (!state.i(current, updated));
                // An active status starts runRequest with a callback and a fetch built from this
                // view model and the string argument; otherwise a second copy with a different
                // mask is written instead.
                if (CheckUtils.isActive(load.status)) {
                    final String argument = (String) this.first;
                    textInputViewModel.runRequest(new JoinLoadChatCallback(textInputViewModel, 2), new JoinLoadChatFetch(textInputViewModel, argument, null, 7));
                } else {
                    final ys4 resetState = textInputViewModel.state;
                    Object value;
                    while (!resetState.i(value = resetState.getValue(),
                            TextInputState.copy((TextInputState) value, false, false, null, null, null, null, null, false, null, 469))) {}
                }
                return unit;
            }
            case 13: {
                dh7.c(result);
                final d32 connection = (d32) receiver;
                final String argument = (String) this.first;
                // Both calls share one try, so a throw from the first skips the second, and that
                // first throwable is the one recorded.
                try {
                    connection.j("LeaveTripTracking", argument).a();
                    connection.J(null).a();
                } catch (Throwable e) {
                    unit = new Result.Failure(e);
                }
                // On success unit is still Unit.INSTANCE and nothing is logged; on failure the
                // throwable is logged and then returned inside m94, not rethrown.
                final Throwable error = m94.a(unit);
                if (error != null) {
                    Timber.e(error, "Trip tracking hub stop failed");
                }
                return new m94(unit);
            }
            default: {
                final FailureEvent event = (FailureEvent) this.first;
                dh7.c(result);
                final ProgressViewModel progressViewModel = (ProgressViewModel) this.second;
                final ProgressTracer tracer = progressViewModel.tracer;
                final ys4 state = progressViewModel.state;
                Object value;
                // State is updated before the tracer logs the failure.
                while (!state.i(value = state.getValue(), ProgressState.copy((ProgressState) value, null, null, false, null, false, 15))) {}
                // toPlainString avoids exponent notation, so an amount of 1E+3 is logged as
                // "1000".
                final String plainString = ((BigDecimal) receiver).toPlainString();
                tracer.logStatus(ProgressStatus.Failed, plainString);
                tracer.logReason(event.getReason());
                return unit;
            }
        }
    }
}
