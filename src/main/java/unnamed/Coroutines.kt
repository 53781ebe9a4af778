@file:OptIn(ExperimentalForInheritanceCoroutinesApi::class)

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** A MutableStateFlow whose compareAndSet is i. */
class ys4<T>(private val flow: MutableStateFlow<T>) : MutableStateFlow<T> by flow {
    constructor(value: T) : this(MutableStateFlow(value))

    fun i(expect: T, update: T) = flow.compareAndSet(expect, update)
}

object Launches {
    /** Launches [block] in [scope] with the default context and start. */
    @JvmStatic
    fun launch(scope: CoroutineScope, block: suspend () -> Any?): Job = scope.launch { block() }
}
