/*
 * Lets Java start a SuspendBlock as Compose's LaunchedEffect, which restarts it whenever key
 * changes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function2;

/** LaunchedEffect(key) running block, as Java calls it. */
public final class EffectHandler {
    private EffectHandler() {
    }

    public static void run(Composer composer, SuspendBlock block, Object key) {
        // The block is cast to the two-argument function that LaunchedEffect expects, with changed
        // flags 0.
        EffectsKt.LaunchedEffect(key, (Function2) block, composer, 0);
    }
}
