package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/** Compose's stringResource, as the screens call it. */
public final class StringResources {
    public static String get(int res, Composer composer) {
        return StringResources_androidKt.stringResource(res, composer, 0);
    }

    public static String stringResource(int res, Composer composer) {
        return StringResources_androidKt.stringResource(res, composer, 0);
    }

    public static String format(int res, Object[] args, Composer composer) {
        return StringResources_androidKt.stringResource(res, args, composer, 0);
    }
}
