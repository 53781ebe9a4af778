package unnamed;

import androidx.lifecycle.ViewModelProvider;

/** The view-model factory that the screens' view-model lookups use (the app component). */
public interface ViewModelFactory extends ViewModelProvider.Factory {
}
