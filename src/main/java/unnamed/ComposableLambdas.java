package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableLambdas {
    /** A remembered, tracked composable lambda around block, as the Function2 or Function3 that it wraps. */
    @SuppressWarnings("unchecked")
    public static <T> T lambda(int key, Object block, Composer composer) {
        return (T) ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }
}
