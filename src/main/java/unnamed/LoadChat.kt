package unnamed

import android.content.Context
import android.widget.Toast
import java.math.BigDecimal
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import timber.log.Timber

/** A web page's event: open [url]. */
data class UrlEvent(@JvmField val url: String)

/** A web page's event: show [message]. */
data class MessageEvent(@JvmField val message: String)

/** A load and its detail, as the load screen shows them. */
data class LoadState(
    @JvmField val isLoading: Boolean = true,
    @JvmField val isRefreshing: Boolean = false,
    @JvmField val error: String? = null,
    @JvmField val isSaving: Boolean = false,
    @JvmField val load: Load? = null,
    @JvmField val isEditing: Boolean = false,
    @JvmField val detail: LoadDetail2? = null,
    @JvmField val booking: Any? = null,
    @JvmField val reviewStats: Any? = null,
    @JvmField val message: String? = null,
    @JvmField val viewers: Int = 0,
    @JvmField val isChatOpen: Boolean = false,
) {
    companion object {
        @JvmStatic
        fun copy(
            s: LoadState, isLoading: Boolean, isRefreshing: Boolean, error: String?, isSaving: Boolean, load: Load?, isEditing: Boolean,
            detail: LoadDetail2?, booking: Any?, reviewStats: Any?, message: String?, viewers: Int, isChatOpen: Boolean, mask: Int,
        ) = LoadState(keep(mask, 0, s.isLoading, isLoading), keep(mask, 1, s.isRefreshing, isRefreshing), keep(mask, 2, s.error, error),
            keep(mask, 3, s.isSaving, isSaving), keep(mask, 4, s.load, load), keep(mask, 5, s.isEditing, isEditing),
            keep(mask, 6, s.detail, detail), keep(mask, 7, s.booking, booking), keep(mask, 8, s.reviewStats, reviewStats),
            keep(mask, 9, s.message, message), keep(mask, 10, s.viewers, viewers), keep(mask, 11, s.isChatOpen, isChatOpen))
    }
}

/** A load: ActionContinuation's kind 1 shows it and reloads its detail in [job]. */
class LoadViewModel(private val api: BackendApi) : BaseViewModel() {
    @JvmField
    val state = ys4(LoadState())

    @JvmField
    var job: Job? = null

    suspend fun reload(loadId: String) {
        state.update { it.copy(isRefreshing = true) }
        val detail = api.getLoad(loadId)
        state.update { it.copy(isRefreshing = false, detail = detail) }
    }
}

object CheckUtils {
    /** Whether a load with [status] is still under way (its chat is open). */
    @JvmStatic
    fun isActive(status: String?) = status != null && status !in setOf("Draft", "Delivered", "Withdrawn", "Cancelled")
}

/** A failed load chat join: its message shows. */
class JoinLoadChatCallback(private val vm: TextInputViewModel, private val kind: Int) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = vm.state.update { it.copy(error = error.message) }
}

/** Joins the chat of load [loadId] on the realtime hub and follows its messages. */
class JoinLoadChatFetch(private val vm: TextInputViewModel, private val loadId: String, completion: Continuation<*>?, private val kind: Int) :
    suspend () -> Any? {
    override suspend fun invoke(): Any? {
        vm.hub.open(null).a()
        vm.hub.j("JoinLoadDetail", loadId).a()
        HubClient.subscribe(vm.hub, vm.chat, loadId)
        return null
    }
}

enum class ValueCallbackResult { Success }

object Toaster {
    @JvmStatic
    fun show(context: Context, resId: Int, type: ValueCallbackResult) = Toast.makeText(context, resId, Toast.LENGTH_SHORT).show()
}

/** The load chat's messages, from the hub's LoadChatMessage frames (load id, text). */
class HubClient {
    @JvmField
    val messages = MutableStateFlow<List<String>>(emptyList())

    companion object {
        @JvmStatic
        fun subscribe(connection: d32, client: HubClient, loadId: String) = connection.on("LoadChatMessage") { args ->
            if (args[0] == loadId) client.messages.update { it + args[1] }
        }
    }
}

/** A payment in progress. */
data class ProgressState(
    @JvmField val payment: Any? = null,
    @JvmField val gatewayUrl: String? = null,
    @JvmField val isLoading: Boolean = false,
    @JvmField val error: String? = null,
    @JvmField val isPaying: Boolean = false,
) {
    companion object {
        @JvmStatic
        fun copy(s: ProgressState, payment: Any?, gatewayUrl: String?, isLoading: Boolean, error: String?, isPaying: Boolean, mask: Int) =
            ProgressState(keep(mask, 0, s.payment, payment), keep(mask, 1, s.gatewayUrl, gatewayUrl), keep(mask, 2, s.isLoading, isLoading),
                keep(mask, 3, s.error, error), keep(mask, 4, s.isPaying, isPaying))
    }
}

enum class ProgressStatus { Failed }

/** A payment that failed, and why. */
data class FailureEvent(private val reason: String?) {
    fun getReason() = reason
}

/** Logs how payments end. */
class ProgressTracer {
    fun logStatus(status: ProgressStatus, amount: String) = Timber.i("Payment %s: %s", status, amount)

    fun logReason(reason: String?) = Timber.i("Payment failure reason: %s", reason)
}

class ProgressViewModel : BaseViewModel() {
    @JvmField
    val tracer = ProgressTracer()

    @JvmField
    val state = ys4(ProgressState())
}
