package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;

/** HiltFactories.createViewModelFactory under the name the screens use. */
public final class ViewModelFactories {
    public static ViewModelFactory create(ViewModelStoreOwner owner, Composer composer) {
        return HiltFactories.createViewModelFactory(owner, composer);
    }
}
