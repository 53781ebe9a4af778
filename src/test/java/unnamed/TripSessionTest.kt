/*
 * Launches MainActivity under Robolectric with a stored active booking id, and checks whether the
 * trip session manager resumes or ends that trip. The started service intents are read from the
 * application's shadow. The file also declares runBlock, which the other test classes use to run a
 * suspend block under runBlocking with its argument or, when that is null, the coroutine scope.
 * The last test feeds trip blocks to the manager, a state holder and a WebView. The rule orders
 * put the backend first.
 */
package unnamed

import android.content.Context
import android.os.Looper
import android.webkit.WebView
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import backend.BackendRule
import com.dordadex.mobile.FreightApplication
import com.dordadex.mobile.MainActivity
import com.dordadex.mobile.presentation.booking.TripLocationForegroundService.Companion.ACTION_START_LOCATION
import com.dordadex.mobile.presentation.booking.TripLocationForegroundService.Companion.ACTION_STOP_LOCATION
import com.dordadex.mobile.presentation.booking.TripLocationForegroundService.Companion.EXTRA_BOOKING_ID
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Runs a suspend block (a SuspendTask or ActionContinuation) as a coroutine does, on [arg] or else its scope. */
@Suppress("UNCHECKED_CAST")
fun runBlock(block: Any, arg: Any? = null): Any? = runBlocking { (block as suspend (Any?) -> Any?)(arg ?: this) }

@RunWith(RobolectricTestRunner::class)
class TripSessionTest {
    /**
     * Order 0 makes the backend rule the outer one, so it wraps the compose rule.
     */
    @get:Rule(order = 0)
    val backend = BackendRule()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    private val app = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences("trip_tracking_session", Context.MODE_PRIVATE)
    /**
     * Fetched from the provider on every access rather than held in a field.
     */
    private val manager get() = (app as FreightApplication).component.tripSessionManagerProvider.get()

    /** Starts MainActivity and lets it run until the trip session is known and [done] holds. */
    private fun start(storedId: String?, done: () -> Boolean) {
        // A null id removes the key, because SharedPreferences treats putString with null as a
        // removal.
        prefs.edit().putString("active_booking_id", storedId).commit()
        ActivityScenario.launch(MainActivity::class.java)
        // Each poll advances the main looper by 20 ms so the activity's work proceeds. The
        // manager's state stays null until the session is known, and the wait gives up after 10
        // seconds.
        compose.waitUntil(10_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            manager.state.value != null && done()
        }
    }

    @Test
    fun startWithoutTripInTransitEndsTheStoredTrip() {
        // Without booking 2001 no trip is in transit, so the stored 2002 must be ended and a stop
        // intent sent.
        backend.server.table("bookings").remove("2001")
        start("2002") { shadowOf(app).peekNextStartedService() != null }
        assertFalse(manager.state.value!!.isActive)
        assertFalse(prefs.contains("active_booking_id"))
        assertEquals(ACTION_STOP_LOCATION, shadowOf(app).nextStartedService.action)
    }

    @Test
    fun startWithTripInTransitResumesTheStoredTripOnly() {
        start("2001") { shadowOf(app).peekNextStartedService() != null }
        val intent = shadowOf(app).nextStartedService
        assertEquals(ACTION_START_LOCATION, intent.action)
        assertEquals("2001", intent.getStringExtra(EXTRA_BOOKING_ID))
        // A blank stored id must start nothing. After a further second of idling, the session is
        // still active and no other service has been started.
        start("  ") { true }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(manager.state.value!!.isActive)
        assertNull(shadowOf(app).nextStartedService)
    }

    @Test
    fun tripBlocksTrackSetFlagsAndDrawTheTrail() {
        // A trip with id 2002 given to the manager stores the id and starts the service with it.
        // The trip with a null id below starts nothing.
        runBlock(SuspendTask(mutableStateOf(TripDetails(TripInfo("2002"))), manager, null))
        assertEquals("2002", prefs.getString("active_booking_id", null))
        assertEquals("2002", shadowOf(app).nextStartedService.getStringExtra(EXTRA_BOOKING_ID))
        runBlock(SuspendTask(mutableStateOf(TripDetails(TripInfo(null))), manager, null))
        assertNull(shadowOf(app).nextStartedService)

        // Sixteen flags, all true. The block given an error must turn only index 11 to false.
        val trip = TripStateHolder().apply { state.value = TripUiState(List(16) { true }) }
        runBlock(SuspendTask(trip, TripEvent.UNLOADING_CODE, null, 1), ErrorInfo("timeout"))
        assertEquals(List(16) { it != 11 }, trip.state.value.values)

        val web = WebView(app)
        // The trail JSON must reach the page's updateTripTrail call unchanged.
        runBlock(SuspendTask(arrayOf(web), "[[35.7,51.4]]", null, 20))
        assertTrue(shadowOf(web).lastEvaluatedJavascript.contains("updateTripTrail([[35.7,51.4]])"))
    }
}
