package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.content.Intent
import com.dordadex.mobile.presentation.booking.TripLocationForegroundService
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.flow.MutableStateFlow

/** The application component as the trip session is looked up on it. */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface TripEntryPoint

/** Where the trip service keeps the booking it tracks: active_booking_id in trip_tracking_session. */
class BookingStore(context: Context) {
    @JvmField
    val prefs: SharedPreferences = context.getSharedPreferences("trip_tracking_session", Context.MODE_PRIVATE)
}

/** Whether one of the driver's bookings is in transit. */
data class TripSessionState(@JvmField val isActive: Boolean)

enum class TrackingMode { ACTIVE }

/** Starts the location tracking of a trip. */
interface TripTracker {
    fun startTracking(tripId: String, mode: TrackingMode)
}

/** The driver's trip session: [state] is null until [refresh] has asked the backend. */
class TripSessionManager(@JvmField val context: Context, private val api: BackendApi) : TripTracker {
    @JvmField
    val bookingStore = BookingStore(context)

    @JvmField
    val state = MutableStateFlow<TripSessionState?>(null)

    suspend fun refresh() {
        state.value = TripSessionState(api.listMyBookings(1, 20).any { it.status == "InTransit" })
    }

    /** Has the trip service report the locations of [bookingId]. */
    fun resumeTrip(bookingId: String) {
        context.startService(
            Intent(context, TripLocationForegroundService::class.java)
                .setAction(TripLocationForegroundService.ACTION_START_LOCATION)
                .putExtra(TripLocationForegroundService.EXTRA_BOOKING_ID, bookingId),
        )
    }

    override fun startTracking(tripId: String, mode: TrackingMode) {
        bookingStore.prefs.edit().putString("active_booking_id", tripId).apply()
        resumeTrip(tripId)
    }
}

data class TripInfo(@JvmField val tripId: String?)

data class TripDetails(@JvmField val trip: TripInfo?)

/** A failure that the trip screen's flags answer. */
class ErrorInfo(@JvmField val message: String?)

/** The trip screen's events; each names the flag of [TripUiState] that SuspendTask's block 1 clears. */
enum class TripEvent { LOADING_CODE, UNLOADING_CODE }

/**
 * The trip screen's state as its Java callers copy it: sixteen values, which bits 18 to 33 of
 * copy$default's two masks number (a set bit keeps the old value); LOADING_CODE names bit 28, UNLOADING_CODE bit 29.
 */
class TripUiState(@JvmField val values: List<Any?>) {
    companion object {
        @JvmStatic
        fun `copy$default`(
            s: TripUiState, v0: Boolean, v1: Any?, v2: Boolean, v3: Boolean, v4: Boolean, v5: Boolean, v6: Boolean, v7: Boolean,
            v8: Boolean, v9: Boolean, v10: Boolean, v11: Boolean, v12: Boolean, v13: Any?, v14: Boolean, v15: Any?, mask0: Int, mask1: Int,
        ): TripUiState {
            val mask = (mask1.toLong() shl 32) or (mask0.toLong() and 0xffffffffL)
            val values = listOf(v0, v1, v2, v3, v4, v5, v6, v7, v8, v9, v10, v11, v12, v13, v14, v15)
            return TripUiState(values.mapIndexed { i, v -> if (mask and (1L shl (i + 18)) != 0L) s.values[i] else v })
        }
    }
}

/** The trip screen's view model. */
class TripStateHolder : BaseViewModel() {
    @JvmField
    val state = MutableStateFlow(TripUiState(List(16) { false }))
}

/** What SuspendTask's block 17 takes; that block only throws. */
interface EventSource
