package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import timber.log.Timber

/** What a failed settings effect does: it is logged. */
class ResetAction(private val kind: Int) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = Timber.e(error)
}

/** A screen event: a message to show. */
data class ShowMessage(@JvmField val message: String)

/** A screen event: go to [route]. */
data class NavigateTo(@JvmField val route: Any)

/** A screen of fetched content. */
data class ViewState(
    @JvmField val isLoading: Boolean = false,
    @JvmField val content: Any? = null,
    @JvmField val error: String? = null,
    @JvmField val message: String? = null,
) {
    companion object {
        @JvmStatic
        fun `copy$default`(s: ViewState, isLoading: Boolean, content: Any?, error: String?, message: String?, mask: Int) =
            ViewState(keep(mask, 0, s.isLoading, isLoading), keep(mask, 1, s.content, content), keep(mask, 2, s.error, error),
                keep(mask, 3, s.message, message))
    }
}

/** Shows what [source] fetches; SuspendTask's block 2 clears the error, shows a message and fetches again. */
class ContentViewModel(private val source: suspend () -> Any?) : BaseViewModel() {
    @JvmField
    val state = MutableStateFlow(ViewState())

    suspend fun fetch() {
        state.update { it.copy(isLoading = true) }
        val result = runCatching { source() }
        state.update { it.copy(isLoading = false, content = result.getOrNull() ?: it.content, error = result.exceptionOrNull()?.message) }
    }
}

class FetchEffect(private val vm: ContentViewModel, completion: Continuation<*>?, private val kind: Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? = vm.fetch()
}

data class CargoParams(@JvmField val cargoId: String)

/** The cargo of the load [cargoId]. */
class CargoViewModel(@JvmField val api: BackendApi) : BaseViewModel() {
    @JvmField
    var cargoId: String? = null

    @JvmField
    val cargo = MutableStateFlow<Cargo?>(null)
}

/** Keeps the cargo of load [loadId] in the view model. */
class SaveCargoEffect(private val vm: CargoViewModel, private val loadId: String, completion: Continuation<*>?, private val kind: Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? = vm.api.getLoad(loadId).cargo.also { vm.cargo.value = it }
}

data class RouteParams(@JvmField val routeId: String)

/** The route that booking [RouteParams.routeId]'s trip has taken (its location trail). */
class RouteViewModel(@JvmField val api: BackendApi) : BaseViewModel() {
    @JvmField
    val route = MutableStateFlow<LocationTrail?>(null)
}

class LoadRouteEffect(private val vm: RouteViewModel, private val bookingId: String, completion: Continuation<*>?, private val kind: Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? = vm.api.getBookingLocationTrail(bookingId).also { vm.route.value = it }
}

data class WaybillParams(@JvmField val waybillId: String)

/** A booking's waybill and the upload of its document. */
data class WaybillState(
    @JvmField val isLoading: Boolean = false,
    @JvmField val waybill: Any? = null,
    @JvmField val isUploading: Boolean = false,
    @JvmField val error: String? = null,
    @JvmField val fileName: String = "",
) {
    companion object {
        @JvmStatic
        fun `copy$default`(s: WaybillState, isLoading: Boolean, waybill: Any?, isUploading: Boolean, error: String?, fileName: String, mask: Int) =
            WaybillState(keep(mask, 0, s.isLoading, isLoading), keep(mask, 1, s.waybill, waybill), keep(mask, 2, s.isUploading, isUploading),
                keep(mask, 3, s.error, error), keep(mask, 4, s.fileName, fileName))
    }
}

class WaybillViewModel(@JvmField val api: BackendApi) : BaseViewModel() {
    @JvmField
    val state = MutableStateFlow(WaybillState())
}

/** Loads the waybill of booking [bookingId]. */
class LoadWaybillEffect(private val vm: WaybillViewModel, private val bookingId: String, completion: Continuation<*>?, private val kind: Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        vm.state.update { it.copy(isLoading = true) }
        val waybill = vm.api.getWaybillByBooking(bookingId)
        vm.state.update { it.copy(isLoading = false, waybill = waybill) }
        return waybill
    }
}

data class ResultItem(@JvmField val label: String, @JvmField val value: Any?)

/** A result list as labels and values side by side; [selectedIndex] is -1 when it is empty. */
data class ResultsState(
    @JvmField val isLoading: Boolean = false,
    @JvmField val isFailed: Boolean = false,
    @JvmField val labels: List<String> = emptyList(),
    @JvmField val values: List<Any?> = emptyList(),
    @JvmField val selectedIndex: Int = -1,
    @JvmField val isExpanded: Boolean = false,
) {
    companion object {
        @JvmStatic
        fun `copy$default`(s: ResultsState, isLoading: Boolean, isFailed: Boolean, labels: List<String>?, values: List<Any?>?, selectedIndex: Int, isExpanded: Boolean, mask: Int) =
            ResultsState(keep(mask, 0, s.isLoading, isLoading), keep(mask, 1, s.isFailed, isFailed),
                keep(mask, 2, s.labels, labels ?: emptyList()), keep(mask, 3, s.values, values ?: emptyList()),
                keep(mask, 4, s.selectedIndex, selectedIndex), keep(mask, 5, s.isExpanded, isExpanded))
    }
}

class ResultsViewModel : BaseViewModel() {
    @JvmField
    val results = MutableStateFlow(ResultsState())
}

/** The notification permission as the system reports it: [code] above 41 means blocked. */
data class PermissionSettings(@JvmField val enabled: Boolean, @JvmField val code: Int?, @JvmField val message: String?, private val channels: Set<String>) {
    fun isEnabled(channel: String) = channel in channels
}

sealed class PushStatus

object PushBlocked : PushStatus()

object PushOff : PushStatus()

data class PushGranted(@JvmField val message: String) : PushStatus()

data class PushUiState(@JvmField val status: PushStatus, @JvmField val settings: PermissionSettings?, @JvmField val isLoading: Boolean) {
    @JvmField
    val enabled = status is PushGranted
}

/** The stored push setting. */
class PushSettings(@JvmField var enabled: Boolean = false)

class SettingsViewModel(private val context: Context) : BaseViewModel() {
    @JvmField
    val pushSettings = PushSettings()

    @JvmField
    val settingsState = MutableStateFlow(PushUiState(PushOff, null, true))

    /** Subscribes this device to the push topics. */
    suspend fun subscribePush() = TopicSubscriber(context, TopicSettings(true)).subscribeAllTopics()
}

class PushToggleEffect(private val vm: SettingsViewModel, completion: Continuation<*>?, private val kind: Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? = vm.subscribePush()
}

/** The user of the analytics events; none once push is off. */
object Analytics {
    @Volatile
    var userId: String? = null
}

data class CacheKey(@JvmField val key: String)

/** The keys seen so far. */
class CacheStore {
    @JvmField
    val keys = MutableStateFlow<Set<CacheKey>>(emptySet())

    fun put(key: CacheKey) = keys.update { it + key }
}

/** Asks the user for a runtime permission. */
fun interface PermissionRequester {
    fun requestPermission(permission: String)
}

/** A hub connection to open, and the access token it goes with. */
data class ConnectionParams(@JvmField val connection: Connection, @JvmField val token: String?)
