package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;

/** Compose's rememberSaveable(inputs, saver, init), with its default key. */
public final class Saveables {
    public static Object remember(Object[] inputs, Saver saver, ValueCallback init, Composer composer, int changed, int defaults) {
        return RememberSaveableKt.rememberSaveable(inputs, saver, null, init, composer, changed, defaults);
    }
}
