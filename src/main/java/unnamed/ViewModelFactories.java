package unnamed;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModelStoreOwner;
import com.dordadex.mobile.FreightApplication;

/** The factory that hiltViewModel() would make for an owner: here the app component, which builds every view model. */
public final class ViewModelFactories {
    public static ViewModelFactory create(ViewModelStoreOwner owner, Composer composer) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        return ((FreightApplication) context.getApplicationContext()).getComponent();
    }
}
