package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import timber.log.Timber
import kotlin.coroutines.Continuation

// The receivers of DestinationActions' and LookupDispatcher's kinds that aren't the booking form.

/** A list that reloads on request. */
fun interface Refresher {
    fun reload()
}

/** Receives a screen's UI events. */
fun interface EventSink {
    fun onEvent(event: Any)
}

/** The event that DestinationActions' event kinds send. */
enum class Event { NONE }

/** Filters the invoice list by status. */
data class FilterEvent(@JvmField val filter: String)

class InvoiceViewModel : BaseViewModel(), EventSink {
    @JvmField
    val filter = MutableStateFlow("")

    override fun onEvent(event: Any) {
        if (event is FilterEvent) filter.value = event.filter
    }
}

/** A search filter: loads from [min] to [max] tons. */
class WeightRange(@JvmField val min: Double, @JvmField val max: Double)

/** A search filter: loads from [min] to [max] metres long. */
class DimensionRange(@JvmField val min: Double, @JvmField val max: Double)

/** Typed text as the forms read it: Persian and Arabic-Indic digits become ASCII ones. */
object StringMapper {
    @JvmStatic
    fun map(text: String): Any = text.map { if (it in '۰'..'۹') '0' + (it - '۰') else if (it in '٠'..'٩') '0' + (it - '٠') else it }.joinToString("")
}

/** The realtime hub's connection manager: the connection that it holds. */
class ConnectionManager {
    @JvmField
    var connection: Any? = null
}

/** A socket connection. */
fun interface SocketConnection {
    fun close()
}

/** The trip socket service as its stop action sees it: the scope of its work, its hub connection and its own stop. */
abstract class ServiceHolder {
    @JvmField
    var scope: CoroutineScope? = null

    @JvmField
    var connectionManager: ConnectionManager? = null

    abstract fun stop()
}

/** A view model that moves through steps. */
class StepHolder : BaseViewModel() {
    @JvmField
    val step = MutableStateFlow(0)
}

/** What a failed step does: it is logged. */
class StepAction(private val kind: Int, private val holder: StepHolder) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = Timber.e(error)
}

/** Moves [holder] to its next step. */
class StepLoader(private val holder: StepHolder, completion: Continuation<*>?, private val kind: Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? = holder.step.update { it + 1 }
}
