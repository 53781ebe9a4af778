package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;

/** Compose's LaunchedEffect(key, block), as the screens call it. */
public final class Effects {
    public static void launchedEffect(Composer composer, EffectBlock block, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }
}
