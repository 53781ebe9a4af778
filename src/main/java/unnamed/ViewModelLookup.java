/*
 * Lets Java screens fetch a view model from a store owner, built by the app's factory.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

/** The screens' viewModel() lookup (ViewModelFactory.viewModel). */
public final class ViewModelLookup {
    public static ViewModel get(Class modelClass, ViewModelStoreOwner owner, ViewModelFactory factory, CreationExtras extras, Composer composer) {
        // The owner's store keeps one instance per class. Repeated lookups return that instance,
        // and the factory is used only when none exists yet.
        return ViewModelFactory.viewModel(modelClass, owner, factory, extras, composer);
    }
}
