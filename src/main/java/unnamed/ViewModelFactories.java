/*
 * Gives Java callers the view model factory built for a store owner inside a composition.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;

/** The screens' view model factory (HiltFactories.createViewModelFactory). */
public final class ViewModelFactories {
    public static ViewModelFactory create(ViewModelStoreOwner owner, Composer composer) {
        return HiltFactories.createViewModelFactory(owner, composer);
    }
}
