/*
 * Forwards all six arguments unchanged to StateHolders, where init serves as the no-argument
 * initializer that rememberSaveable calls when nothing is restored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.Saver;

/** rememberSaveable(inputs, saver, init) for the booking form (StateHolders.rememberStateHolder). */
public final class Saveables {
    public static Object remember(Object[] inputs, Saver saver, ValueCallback init, Composer composer, int changed, int defaults) {
        return StateHolders.rememberStateHolder(inputs, saver, init, composer, changed, defaults);
    }
}
