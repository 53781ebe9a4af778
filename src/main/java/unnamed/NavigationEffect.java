/*
 * Runs a coroutine block for a screen's one-shot message that pops the nav controller's back
 * stack. create copies the controller and kind into a new block for each run. invokeSuspend first
 * rethrows any failed resume result, then pops.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** What a screen's one-shot message does to navigation: kind 4 (forgot password done) goes back. */
public final class NavigationEffect extends EffectBlock {
    public final AppNavController navController;
    public final int kind;

    public NavigationEffect(AppNavController navController, Continuation completion, int kind) {
        super(completion);
        this.navController = navController;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object message) {
        return new NavigationEffect(navController, completion, kind);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        navController.popBackStack();
        return Unit.INSTANCE;
    }
}
