package unnamed

import androidx.work.impl.constraints.WorkConstraintsTracker
import androidx.work.impl.model.WorkSpec
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Tracks the constraints of a work spec through WorkManager's WorkConstraintsTracker. */
class Controller(private val tracker: WorkConstraintsTracker) {
    fun track(spec: WorkSpec) = tracker.track(spec)
}

/** The block that WorkConstraintsTrackerKt.launchTracking runs: tells the listener each constraints state of the spec. */
class TrackerCoroutine(
    private val controller: Controller,
    private val spec: WorkSpec,
    private val listener: Listener,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.track(spec).collect { listener.onConstraintsStateChanged(spec, it) }
    }
}
