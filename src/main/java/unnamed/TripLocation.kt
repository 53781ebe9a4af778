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

/** The trip repository: location reports and the trip calls that RepositoryDispatcher routes. */
interface TripLocationApi {
    val dispatcher: CoroutineDispatcher

    suspend fun reportLocation(bookingId: String, latitude: Double, longitude: Double, accuracy: Float?, speedMps: Float?): TripResult<Unit>

    suspend fun obtain(value: String): Any?

    suspend fun query(value: String): Any?

    suspend fun load(value: String): Any?

    suspend fun request(value: String): Any?

    suspend fun resolve(value: String): Any?

    suspend fun lookup(value: String): Any?

    suspend fun retrieve(value: String): Any?

    suspend fun fetch(value: String): Any?

    suspend fun page(first: String, second: String): Any?

    suspend fun byKey(key: String): Any?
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

/** The block that RepositoryDispatcher runs on the repository's dispatcher for a pair of values. */
class PageMapper(
    private val repository: TripLocationApi,
    private val first: String,
    private val second: String,
    completion: Continuation<*>?,
    private val index: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = repository.page(first, second)
}

/** The block that RepositoryDispatcher runs on the repository's dispatcher for one key. */
class KeyFetcher(
    private val repository: TripLocationApi,
    private val key: String,
    completion: Continuation<*>?,
    private val index: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = repository.byKey(key)
}
