/*
 * Runs the trip location foreground service under Robolectric with the backend rule, and checks
 * what reaches the location-reports table. start builds the service from a start intent carrying a
 * booking id. fix feeds a simulated GPS fix one minute after the previous one and idles the main
 * looper so the service's listener runs. trail reads one booking's reports without their id and
 * bookingId fields. Reports land asynchronously, so tests poll with waitUntil, and they sleep
 * before asserting that nothing more arrived. The session is the active_booking_id entry in the
 * trip_tracking_session preferences.
 */
package unnamed

import android.Manifest
import android.app.Notification
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import backend.BackendRule
import backend.string
import com.dordadex.mobile.FreightApplication
import com.dordadex.mobile.R
import com.dordadex.mobile.presentation.booking.TripLocationForegroundService
import com.dordadex.mobile.presentation.booking.TripLocationForegroundService.Companion.ACTION_START_LOCATION
import com.dordadex.mobile.presentation.booking.TripLocationForegroundService.Companion.ACTION_STOP_LOCATION
import com.dordadex.mobile.presentation.booking.TripLocationForegroundService.Companion.EXTRA_BOOKING_ID
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Runnable
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
class TripLocationTest {
    @get:Rule
    val backend = BackendRule()

    private val app = RuntimeEnvironment.getApplication()
    private val locations = shadowOf(app.getSystemService(LocationManager::class.java))
    private val session = app.getSharedPreferences("trip_tracking_session", Context.MODE_PRIVATE)
    /**
     * Fix timestamp in milliseconds. It starts at 0 and each fix adds 60 000, so the first fix is
     * stamped 60 000.
     */
    private var time = 0L

    /**
     * The id is passed through unchanged, including blank, so the service's own handling of it is
     * what gets tested. startCommand uses flags 0 and start id 1.
     */
    private fun start(bookingId: String?) = Robolectric.buildService(
        TripLocationForegroundService::class.java,
        Intent(ACTION_START_LOCATION).putExtra(EXTRA_BOOKING_ID, bookingId),
    ).create().startCommand(0, 1)

    /**
     * Only the accuracy and speed that are given get set, so a fix without them reaches the
     * backend without those fields, as the expected JSON shows.
     */
    private fun fix(latitude: Double, accuracy: Float? = null, speed: Float? = null) {
        time += 60_000
        locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            longitude = 51.4
            this.time = this@TripLocationTest.time
            // Mirrors time in nanoseconds: 60 000 ms becomes 60 000 000 000 ns.
            elapsedRealtimeNanos = time * 1_000_000
            accuracy?.let { this.accuracy = it }
            speed?.let { this.speed = it }
        })
        // Runs the main looper so listeners registered on it receive the simulated fix before fix
        // returns.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Dropping id and bookingId leaves only the reported fields, which can then be compared as
     * JSON.
     */
    private fun trail(bookingId: String) = backend.server.table("location-reports").values
        .filter { it.string("bookingId") == bookingId }.map { JsonObject(it - "id" - "bookingId") }

    /**
     * Polls up to 100 times, 50 ms apart, so it waits about 5 seconds before throwing.
     */
    private fun waitUntil(condition: () -> Boolean) {
        repeat(100) { if (condition()) return; Thread.sleep(50) }
        throw AssertionError("timed out")
    }

    @Test
    fun startReportsEachFixUntilStop() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val controller = start("2001")
        val notification = shadowOf(controller.get()).lastForegroundNotification
        assertEquals(app.getString(R.string.trip_location_notification_title), notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(app.getString(R.string.trip_location_notification_text), notification.extras.getString(Notification.EXTRA_TEXT))
        // There must be exactly one GPS request, for a fix every 30 seconds and at least 40 metres
        // apart.
        val request = locations.getLocationRequests(LocationManager.GPS_PROVIDER).single()
        assertEquals(30_000L, request.intervalMillis)
        assertEquals(40f, request.minUpdateDistanceMeters)

        fix(35.7, accuracy = 8f, speed = 12.5f)
        waitUntil { trail("2001").size == 1 }
        fix(35.8)
        waitUntil { trail("2001").size == 2 }
        assertEquals(
            Json.parseToJsonElement("""[{"latitude":35.7,"longitude":51.4,"accuracy":8.0,"speedMps":12.5},{"latitude":35.8,"longitude":51.4}]"""),
            JsonArray(trail("2001")),
        )

        // The stop intent goes to the same service instance with start id 2. It must remove the
        // listener and leave the foreground with its notification removed.
        controller.withIntent(Intent(ACTION_STOP_LOCATION)).startCommand(0, 2)
        assertTrue(locations.getLocationUpdateListeners().isEmpty())
        assertTrue(shadowOf(controller.get()).isForegroundStopped && shadowOf(controller.get()).notificationShouldRemoved)
        // A fix after stop must not add a third report. The sleep gives any late post time to land
        // before the count is checked.
        fix(35.9)
        Thread.sleep(300)
        assertEquals(2, trail("2001").size)

        // A blank id makes the service stop itself without ever posting a foreground notification.
        val idless = start(" ").get()
        assertTrue(shadowOf(idless).isStoppedBySelf)
        assertNull(shadowOf(idless).lastForegroundNotification)
    }

    @Test
    fun refusalsAboutTheTripEndTheSessionOtherFailuresDoNot() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        // 2002 is reserved, not in transit; 9999 is no booking at all.
        for (id in listOf("2002", "9999")) {
            // Each pass stores the id as the active session, so its removal after the refusal can
            // be checked.
            session.edit().putString("active_booking_id", id).commit()
            val controller = start(id)
            fix(35.7)
            waitUntil { shadowOf(controller.get()).isStoppedBySelf }
            assertFalse(session.contains("active_booking_id"))
            // Destroyed before the next pass so that its listener doesn't receive the next pass's
            // fix.
            controller.destroy()
        }

        val failures = AtomicInteger()
        // Counts every log call. The single one expected is the failed report after the server has
        // stopped.
        Timber.plant(object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                failures.incrementAndGet()
            }
        })
        try {
            session.edit().putString("active_booking_id", "2001").commit()
            val service = start("2001").get()
            // With the server down the report fails without a refusal. The service must keep
            // running, the session must stay, and its listener must remain.
            backend.server.stop()
            fix(35.7)
            waitUntil { failures.get() == 1 }
            assertFalse(shadowOf(service).isStoppedBySelf)
            assertEquals("2001", session.getString("active_booking_id", null))
            assertEquals(1, locations.getLocationUpdateListeners().size)
        } finally {
            // Uprooted in finally so the counting tree is removed even when an assertion above
            // throws.
            Timber.uprootAll()
        }
    }

    @Test
    fun repositoryDispatcherReachesEachTripCall() {
        val hops = AtomicInteger()
        // Counts each dispatch and still runs the work on IO, so run can tell whether a call went
        // through this dispatcher.
        val dispatcher = object : CoroutineDispatcher() {
            override fun dispatch(context: CoroutineContext, block: Runnable) {
                hops.incrementAndGet()
                Dispatchers.IO.dispatch(context, block)
            }
        }
        val api = TripLocationApi((app as FreightApplication).component.backendApi(), dispatcher)
        val bookings = backend.server.table("bookings")
        // Resets the count, runs the call with the given target number on value, and checks
        // whether the dispatcher was used. Among the calls below, only targets 0 and 2 pass
        // onDispatcher as true.
        fun run(target: Int, value: Any, onDispatcher: Boolean = false): Any? {
            hops.set(0)
            val result = runBlocking { RepositoryDispatcher(api, target).execute(value) }
            assertEquals(onDispatcher, hops.get() > 0)
            return result
        }

        assertTrue(run(5, "2002") is EmptyResponse)
        // The booking's current loading code is read from the table so that the verification sends
        // the matching code. Afterwards loaded must be "true".
        val code = bookings.getValue("2002").string("loadingCode")
        assertTrue(run(0, SettingsGroup("2002", code), onDispatcher = true) is VerificationResult)
        assertEquals("true", bookings.getValue("2002").string("loaded"))
        assertTrue(run(1, "2002") is Booking)
        assertEquals("1001", (run(2, "1001", onDispatcher = true) as LoadDetail2).id)
        assertTrue(run(3, "1001") is Booking)
        assertTrue(run(4, "2001") is LocationTrail)
        assertTrue(run(6, "2001") is Waybill)
        assertTrue(run(7, "2002") is BookingQr)
        // After target 8 the booking has an unloadingCode. After target 9 its status is InTransit.
        assertTrue(run(8, "2002") is EmptyResponse)
        assertTrue("unloadingCode" in bookings.getValue("2002"))
        assertEquals(Unit, run(9, "2002"))
        assertEquals("InTransit", bookings.getValue("2002").string("status"))
    }
}
