/*
 * Starts constraint tracking for a work spec in a new coroutine and returns its Job. TAG is the
 * prefixed log tag.
 */
package unnamed;

import androidx.work.impl.model.WorkSpec;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;

public abstract class WorkConstraintsTrackerKt {
    public static final String TAG;

    static {
        TAG = Logging.tagWithPrefix("WorkConstraintsTracker");
    }

    public static final Job launchTracking(Controller controller, WorkSpec spec, CoroutineContext dispatcher, Listener listener) {
        // Null checks on the controller, context and listener; spec is passed on without a check.
        controller.getClass();
        dispatcher.getClass();
        listener.getClass();
        // The scope is built fresh from the given context and is not tied to any caller's scope,
        // so the returned Job is how tracking is cancelled.
        return LaunchKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), null, null, new TrackerCoroutine(controller, spec, listener, null, 17), 3);
    }
}
