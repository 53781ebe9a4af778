package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import kotlin.jvm.functions.Function0;

/** rememberSaveable(inputs, saver, init) as Java calls it; [defaults] marks the saver (2) and key (4) as unset. */
public final class StateHolders {
    private StateHolders() {
    }

    @SuppressWarnings("unchecked")
    public static Object rememberStateHolder(Object[] inputs, Saver saver, Function0 init, Composer composer, int changed, int defaults) {
        return RememberSaveableKt.<Object>rememberSaveable(inputs, saver, null, (Function0<Object>) init, composer, changed, defaults);
    }
}
