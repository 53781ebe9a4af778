/*
 * Reads the current ViewModelStoreOwner from the composition and casts it to whatever owner type
 * the caller asks for.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

/** LocalViewModelStoreOwner.current as Java reads it. */
public final class LocalStoreOwner {
    private LocalStoreOwner() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewModelStoreOwner> T current(Composer composer) {
        // Passes 0 as the changed flags; the cast to T is unchecked, so a mismatched T fails only
        // where the caller uses the result.
        return (T) LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
    }
}
