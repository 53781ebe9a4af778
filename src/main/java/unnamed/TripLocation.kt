package unnamed

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/** How often a trip reports its position: in town, or on the highway. */
enum class LocationTier { City, Highway }

/** What the trip location service asks of the application component. */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface TripLocationEntryPoint {
    fun tripLocationApi(): TripLocationApi
}

/**
 * The trip repository over the backend: location reports, and the booking calls that
 * RepositoryDispatcher routes (target in brackets).
 */
class TripLocationApi(private val backend: BackendApi, val dispatcher: CoroutineDispatcher) {
    suspend fun reportLocation(bookingId: String, latitude: Double, longitude: Double, accuracy: Float?, speedMps: Float?): TripResult<Unit> =
        backendResult { backend.updateBookingLocation(bookingId, LoadLocationRequest(latitude, longitude, accuracy, speedMps)); Unit }

    /** (0) Checks the loading code that the shipper gave. */
    suspend fun submitLoadingOtp(bookingId: String, code: String): VerificationResult = backend.submitLoadingOtp(bookingId, LoadingOtpRequest(code))

    /** (1) The booking. */
    suspend fun obtain(bookingId: String): Booking = backend.getBooking(bookingId)

    /** (2) The booked load. */
    suspend fun getLoad(loadId: String): LoadDetail2 = backend.getLoad(loadId)

    /** (3) The booking of a load. */
    suspend fun query(loadId: String): Booking = backend.getBookingByLoad(loadId)

    /** (4) The trip's location trail. */
    suspend fun load(bookingId: String): LocationTrail = backend.getBookingLocationTrail(bookingId)

    /** (5) Asks for the loading code. */
    suspend fun request(bookingId: String): EmptyResponse = backend.requestLoadingOtp(bookingId)

    /** (6) The booking's waybill. */
    suspend fun resolve(bookingId: String): Waybill = backend.getWaybillByBooking(bookingId)

    /** (7) The booking's QR code. */
    suspend fun lookup(bookingId: String): BookingQr = backend.getBookingQr(bookingId)

    /** (8) Asks for the unloading code. */
    suspend fun retrieve(bookingId: String): EmptyResponse = backend.requestUnloadingOtp(bookingId)

    /** (9) Starts the trip. */
    suspend fun fetch(bookingId: String): EmptyResponse = backend.startTrip(bookingId)
}

/** Reports one location fix of a booking's trip. */
class ReportTripLocationUseCase(private val api: TripLocationApi) {
    suspend operator fun invoke(bookingId: String, latitude: Double, longitude: Double, accuracy: Float?, speedMps: Float?): TripResult<Unit> =
        api.reportLocation(bookingId, latitude, longitude, accuracy, speedMps)
}

/** A suspend operation that takes one value. */
abstract class DispatcherBase {
    abstract suspend fun execute(value: Any?): Any?
}

/** Two values kept together. */
data class SettingsGroup(@JvmField val first: Any?, @JvmField val second: Any?)

/** Checks a booking's loading code; RepositoryDispatcher runs it on the repository's dispatcher. */
class PageMapper(
    private val repository: TripLocationApi,
    private val bookingId: String,
    private val code: String,
    completion: Continuation<*>?,
    private val index: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = repository.submitLoadingOtp(bookingId, code)
}

/** Reads a booked load; RepositoryDispatcher runs it on the repository's dispatcher. */
class KeyFetcher(
    private val repository: TripLocationApi,
    private val loadId: String,
    completion: Continuation<*>?,
    private val index: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = repository.getLoad(loadId)
}
