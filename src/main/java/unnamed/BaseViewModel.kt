package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

/** The app's view models: a scope whose failures are logged instead of crashing the app. */
open class BaseViewModel : ViewModel() {
    protected val exceptionHandler: CoroutineContext = CoroutineExceptionHandler { _, error ->
        Timber.e(error)
    }

    /** Runs [block] in the view model's scope; a failure calls [onError] instead of propagating. */
    fun launchSafely(onError: (Throwable) -> Unit, block: suspend CoroutineScope.() -> Unit): Job =
        viewModelScope.launch(exceptionHandler) {
            try {
                block()
            } catch (error: Throwable) {
                if (error is kotlinx.coroutines.CancellationException) throw error
                onError(error)
            }
        }

    /** launchSafely for an action such as SuspendAction, as the Java screens start it. */
    fun launch(onError: (Throwable) -> Unit, action: suspend () -> Any?): Job = launchSafely(onError) { action() }

    /** The screen's one-off events: messages, navigation. */
    @JvmField
    val uiEvents = EventDispatcher<Any>()

    fun emit(event: Any) {
        viewModelScope.launch { uiEvents.dispatch(event) }
    }

    /** [launch], as the effect blocks call it. */
    fun dispatch(onError: (Throwable) -> Unit, action: suspend () -> Any?): Job = launch(onError, action)

    /** Runs the steps one after another in the view model's scope. */
    fun launchSteps(vararg steps: suspend () -> Any?): Job =
        viewModelScope.launch(exceptionHandler) {
            for (step in steps) step()
        }
}

/** A field of a Java-side copy(state, ..., mask): the old value where [mask] has bit [bit] set. */
internal fun <T> keep(mask: Int, bit: Int, old: T, new: T): T = if (mask and (1 shl bit) != 0) old else new
