/*
 * A suspend block, run as a composition effect, that sets four form flags to false if
 * ForgotPasswordUiState.otpEnabled is true when it runs, and otherwise leaves them alone.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Forgot password: once the code step opens, its fields start untouched and no submit counts as tried. */
public final class CodeStepEffect extends EffectBlock {
    private final State uiState;
    private final MutableState[] flags;

    public CodeStepEffect(State uiState, MutableState otpTouched, MutableState newPasswordTouched, MutableState confirmTouched, MutableState submitAttempted, Continuation completion) {
        super(completion);
        this.uiState = uiState;
        this.flags = new MutableState[]{otpTouched, newPasswordTouched, confirmTouched, submitAttempted};
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        // Each run gets a fresh instance holding the same state and flags, bound to the new
        // completion.
        return new CodeStepEffect(uiState, flags[0], flags[1], flags[2], flags[3], completion);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The state is read and cast when the block runs, not when it is created, so it must hold
        // a ForgotPasswordUiState by then.
        if (((ForgotPasswordUiState) uiState.getValue()).otpEnabled) {
            for (MutableState flag : flags) {
                flag.setValue(false);
            }
        }
        return Unit.INSTANCE;
    }
}
