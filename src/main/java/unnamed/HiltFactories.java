/*
 * Supplies the view model factory for a composable. It reads the Context from the composition,
 * goes to its application and returns that FreightApplication's component as the factory.
 */
package unnamed;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import com.dordadex.mobile.FreightApplication;

/** createHiltViewModelFactory: the view models come from the app's component, whatever their owner. */
public final class HiltFactories {
    private HiltFactories() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewModelProvider.Factory> T createViewModelFactory(ViewModelStoreOwner owner, Composer composer) {
        Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // The unchecked cast returns the component as whatever factory type the caller expects.
        return (T) ((FreightApplication) context.getApplicationContext()).getComponent();
    }
}
