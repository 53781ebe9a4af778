/*
 * Robolectric tests of background work, run against the server held by BackendRule. The sync test
 * builds ReferenceSyncWorker through the app's own worker factory and decodes the three lists it
 * writes to shared preferences. It then stops the server and expects a retry. The topic test runs
 * TopicSubscriber on the main looper and compares the recorded calls for each setting, token and
 * role. The last two tests check that constraint tracking reports on the given dispatcher, and how
 * SchedulerConfig grows its delay.
 */
package unnamed

import android.content.Context
import android.os.Looper
import androidx.work.Constraints
import androidx.work.ListenableWorker.Result
import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.constraints.WorkConstraintsTracker
import androidx.work.impl.constraints.controllers.ConstraintController
import androidx.work.impl.model.WorkSpec
import androidx.work.testing.TestListenableWorkerBuilder
import backend.BackendRule
import com.dordadex.mobile.FreightApplication
import com.dordadex.mobile.data.sync.ReferenceSyncWorker
import com.google.firebase.messaging.FirebaseMessaging
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BackgroundWorkTest {
    @get:Rule
    val backend = BackendRule()

    private val app = RuntimeEnvironment.getApplication() as FreightApplication

    @Test
    fun referenceSyncStoresTheListsAndRetriesWhileTheBackendIsDown() {
        // Each call makes a fresh worker through the app's worker factory, so the worker's
        // injected dependencies are present.
        val worker = { TestListenableWorkerBuilder<ReferenceSyncWorker>(app).setWorkerFactory(app.workManagerConfiguration.workerFactory).build() }
        assertEquals(Result.success(), worker().startWork().get())
        val store = app.getSharedPreferences("reference_data", Context.MODE_PRIVATE)
        // Each key holds a JSON list of LookupValue; the !! fails the test at once if a key was
        // never written.
        val stored = listOf("provinces", "vehicle_types", "cargo_categories").map {
            backendJson.decodeFromString(ListSerializer(LookupValue.serializer()), store.getString(it, null)!!)
        }
        assertEquals(listOf(7, 5, 4), stored.map { it.size })
        assertEquals(LookupValue("4", "خراسان رضوی"), stored[0][3])
        // With the server down, the worker is expected to ask for a retry, not to report failure.
        backend.server.stop()
        assertEquals(Result.retry(), worker().startWork().get())
    }

    @Test
    fun topicCallsFollowTheSettingsTheSessionAndTheRole() {
        val subscriber = FirebaseMessaging.getInstance().subscriber
        // Runs one action on a new TopicSubscriber and returns only the calls that action made,
        // since the record is cleared first.
        fun calls(enabled: Boolean = true, token: String = "session", reachable: Boolean = true, action: suspend TopicSubscriber.() -> Unit): List<String> {
            subscriber.calls.clear()
            subscriber.serverReachable = reachable
            SessionToken.token = token
            // Task continuations run on the main looper, as on a device.
            CoroutineScope(Dispatchers.Main).launch { TopicSubscriber(app, TopicSettings(enabled)).action() }
            // Idling runs the launched coroutine and the continuations it posts, so the calls are
            // complete when they are copied.
            shadowOf(Looper.getMainLooper()).idle()
            return subscriber.calls.toList()
        }
        try {
            assertEquals(listOf("-tarabar_all", "-tarabar_drivers", "-tarabar_shippers"), calls { subscribeAllTopics() })
            val leaveBoth = listOf("-tarabar_drivers", "-tarabar_shippers", "+tarabar_all")
            // Role matching is expected to ignore case.
            assertEquals(leaveBoth + "+tarabar_shippers", calls { subscribeToRoleTopics("ShIpPeR") })
            assertEquals(leaveBoth + "+tarabar_drivers", calls { subscribeToRoleTopics("driver") })
            assertEquals(emptyList<String>(), calls(enabled = false) { subscribeAllTopics() })
            assertEquals(emptyList<String>(), calls(token = "") { subscribeToRoleTopics("driver") })
            // With the server unreachable, the expected lists end after the first call.
            assertEquals(listOf("-tarabar_all"), calls(reachable = false) { subscribeAllTopics() })
            assertEquals(listOf("-tarabar_drivers"), calls(reachable = false) { subscribeToRoleTopics("driver") })
        } finally {
            subscriber.serverReachable = true
            SessionToken.token = ""
        }
    }

    @Test
    fun constraintTrackingTellsTheListenerOnTheGivenDispatcher() {
        val states = MutableStateFlow<ConstraintsState>(ConstraintsState.ConstraintsNotMet(6))
        val controller = object : ConstraintController {
            override fun track(constraints: Constraints) = states
            override fun hasConstraint(workSpec: WorkSpec) = true
            override fun isCurrentlyConstrained(workSpec: WorkSpec) = states.value != ConstraintsState.ConstraintsMet
        }
        // The single thread is named so the listener can show which thread it ran on.
        val executor = Executors.newSingleThreadExecutor { Thread(it, "tracking") }
        val seen = LinkedBlockingQueue<Pair<String, ConstraintsState>>()
        val job = WorkConstraintsTrackerKt.launchTracking(
            Controller(WorkConstraintsTracker(listOf(controller))), WorkSpec("1", ReferenceSyncWorker::class.java.name), executor.asCoroutineDispatcher(),
        ) { _, state -> seen += Thread.currentThread().name to state }
        assertEquals("tracking" to ConstraintsState.ConstraintsNotMet(6), seen.poll(5, TimeUnit.SECONDS))
        // A later change must reach the listener too, so tracking keeps collecting after the first
        // state.
        states.value = ConstraintsState.ConstraintsMet
        assertEquals("tracking" to ConstraintsState.ConstraintsMet, seen.poll(5, TimeUnit.SECONDS))
        job.cancel()
        // Without shutdown, the non-daemon tracking thread would outlive the test.
        executor.shutdown()
    }

    @Test
    fun schedulerDelayGrowsWithTheAttemptUpToTheTypesMaximum() {
        val config = SchedulerConfig(Clock { 100L }, hashMapOf(JobType.DEFAULT to BackoffSpec(1000, 60_000)))
        assertEquals(1000L, config.computeDelay(JobType.DEFAULT, 0, 1))
        assertEquals(10_905L, config.computeDelay(JobType.DEFAULT, 0, 3))
        assertEquals(60_000L, config.computeDelay(JobType.DEFAULT, 0, 10))
        // The expected 5000 equals the 5100 argument less the clock's 100, and is larger than the
        // 1000 of attempt 1.
        assertEquals(5000L, config.computeDelay(JobType.DEFAULT, 5100, 1))
    }
}
