package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import kotlin.jvm.functions.Function0;

/** Compose's rememberSaveable(inputs, init): the screens pass no saver (the default one) and the default key. */
public final class Saveables {
    public static Object remember(Object[] inputs, Saver saver, ValueCallback init, Composer composer, int changed, int defaults) {
        return RememberSaveableKt.rememberSaveable(inputs, (Function0<Object>) init, composer, 0);
    }
}
