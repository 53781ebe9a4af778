package unnamed;

import kotlin.Unit;
import timber.log.Timber;

/** The failure handler of a text input's action: the failure is logged. */
public final class LoadingState implements Callback {
    public final int kind;

    public LoadingState(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object error) {
        Timber.e((Throwable) error);
        return Unit.INSTANCE;
    }
}
