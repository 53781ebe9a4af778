/*
 * A coroutine block that carries a route argument, the booking form view model and a kind, and
 * runs by building a new SuspendTask over them with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** SuspendTask's block 15 as the booking form starts it. */
public final class RouteLoadEffect extends EffectBlock {
    private final String routeArg;
    private final BookingFormViewModel viewModel;
    private final int kind;

    public RouteLoadEffect(String routeArg, BookingFormViewModel viewModel, Continuation completion, int kind) {
        super(completion);
        this.routeArg = routeArg;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        // The value argument is unused; each copy reuses the same captured inputs.
        return new RouteLoadEffect(routeArg, viewModel, completion, kind);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return new SuspendTask(routeArg, viewModel, this, kind).invokeSuspend(result);
    }
}
