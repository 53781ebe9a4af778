/*
 * Gives the screens a lookup typed as plain ViewModelStoreOwner by delegating to LocalStoreOwner
 * with that type.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;

/** LocalViewModelStoreOwner.current for the screens (LocalStoreOwner.current). */
public final class LocalViewModelStoreOwner {
    public static ViewModelStoreOwner getCurrent(Composer composer) {
        return LocalStoreOwner.current(composer);
    }
}
