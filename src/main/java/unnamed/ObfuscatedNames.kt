@file:OptIn(ExperimentalForInheritanceCoroutinesApi::class)

package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

// Kotlin and coroutine pieces under the obfuscated names that ActionContinuation calls them by.

/** A MutableStateFlow whose compareAndSet is i. */
class ys4<T>(private val flow: MutableStateFlow<T>) : MutableStateFlow<T> by flow {
    constructor(value: T) : this(MutableStateFlow(value))

    fun i(expect: T, update: T) = flow.compareAndSet(expect, update)
}

/** A launched job; o cancels it. */
class ac2(private val job: Job) {
    fun o(cause: java.util.concurrent.CancellationException?) = job.cancel(cause)
}

object t27 {
    /** Launches [block] in [scope]; mask bit 1 takes the default context, bit 2 the default start. */
    @JvmStatic
    fun c(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend () -> Any?, mask: Int) =
        ac2(scope.launch(if (mask and 1 != 0) EmptyCoroutineContext else context!!, if (mask and 2 != 0) CoroutineStart.DEFAULT else start!!) { block() })
}

object ip5 {
    /** The view model's scope. */
    @JvmStatic
    fun a(viewModel: ViewModel) = ev0.of(viewModel.viewModelScope) as ev0
}

object x92 {
    @JvmStatic
    fun b(first: Any?, second: Any?) = first == second
}

object ef7 {
    @JvmStatic
    fun f(value: Int, min: Int, max: Int) = value.coerceIn(min, max)
}

/** A failed Result's value: its exception. */
class l94(@JvmField val exception: Throwable)
