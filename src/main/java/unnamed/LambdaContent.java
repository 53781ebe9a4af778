package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

/** Composable content for a slot; mode 2 is the retry slot's button. */
public final class LambdaContent implements BinaryCallback {
    public final int mode;
    public final RetryAction retryAction;

    public LambdaContent(int mode, RetryAction retryAction) {
        this.mode = mode;
        this.retryAction = retryAction;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ContentViewsKt.RetryButton(retryAction, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
