package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

/** Composable content for a slot; mode 2 is the retry slot's button. */
public final class LambdaContent implements BinaryCallback {
    public final int mode;
    public final Object payload;

    public LambdaContent(int mode, Object payload) {
        this.mode = mode;
        this.payload = payload;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ContentViewsKt.RetryButton((RetryAction) payload, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
