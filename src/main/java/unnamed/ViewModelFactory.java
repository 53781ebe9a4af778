package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

/** The view models' factory (the app's component), and the viewModel() lookup that composables make with one. */
public interface ViewModelFactory extends ViewModelProvider.Factory {
    @SuppressWarnings("unchecked")
    static <T extends ViewModel> T viewModel(Class modelClass, ViewModelStoreOwner owner, ViewModelProvider.Factory factory, CreationExtras extras, Composer composer) {
        return (T) ViewModelKt.viewModel(modelClass, owner, null, factory, extras, composer, 0, 0);
    }
}
