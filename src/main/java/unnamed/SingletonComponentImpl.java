package unnamed;

import android.content.Context;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import com.dordadex.mobile.R;
import com.dordadex.mobile.data.sync.ReferenceSyncWorker;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import kotlinx.coroutines.Dispatchers;

/**
 * The application's singleton component, written by hand in the shape Hilt generates it: it holds
 * the app-wide objects and implements the entry points that the code looks up.
 */
public final class SingletonComponentImpl implements GeneratedComponent, TripLocationEntryPoint, TripEntryPoint, ViewModelFactory {
    public final Context context;

    public final Provider<TripSessionManager> tripSessionManagerProvider;

    public SingletonComponentImpl(Context context) {
        this.context = context;
        tripSessionManagerProvider = DoubleCheck.provider((Provider<TripSessionManager>) () -> new TripSessionManager(context, backendApi()));
    }

    private BackendApi backendApi;

    /** The backend client, built on first use for the setting `backend.url` (else R.string.backend_base_url). */
    public synchronized BackendApi backendApi() {
        if (backendApi == null) {
            String baseUrl = System.getProperty("backend.url", context.getString(R.string.backend_base_url));
            backendApi = BackendClientKt.backendRetrofit(baseUrl).create(BackendApi.class);
        }
        return backendApi;
    }

    /** The view models, as Hilt's factory makes them: those with dependencies here, the others by their no-argument constructor. */
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass == BookingFormViewModel.class) {
            return modelClass.cast(ReferenceLookupKt.bookingFormViewModel(backendApi()));
        }
        if (modelClass == SessionViewModel.class) {
            return modelClass.cast(new SessionViewModel(backendApi()));
        }
        if (modelClass == ForgotPasswordViewModel.class) {
            return modelClass.cast(new ForgotPasswordViewModel(backendApi()));
        }
        if (modelClass == ResendViewModel.class) {
            return modelClass.cast(new ResendViewModel(backendApi()));
        }
        if (modelClass == TextInputViewModel.class) {
            return modelClass.cast(new TextInputViewModel(backendApi()));
        }
        if (modelClass == SearchViewModel.class) {
            return modelClass.cast(new SearchViewModel(backendApi()));
        }
        return new ViewModelProvider.NewInstanceFactory().create(modelClass);
    }

    private TripLocationApi tripLocationApi;

    @Override
    public synchronized TripLocationApi tripLocationApi() {
        if (tripLocationApi == null) {
            tripLocationApi = new TripLocationApi(backendApi(), Dispatchers.getIO());
        }
        return tripLocationApi;
    }

    /** Builds the app's workers with what they need, as hilt-work would; other workers by reflection. */
    public WorkerFactory workerFactory() {
        return new WorkerFactory() {
            @Override
            public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters parameters) {
                if (!workerClassName.equals(ReferenceSyncWorker.class.getName())) {
                    return null;
                }
                return new ReferenceSyncWorker(appContext, parameters, new ReferenceSyncer(backendApi(), context));
            }
        };
    }
}
