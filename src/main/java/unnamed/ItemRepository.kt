package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** Named items, each with a flag; fetch loads an item in the repository's scope and hands it on. */
class ItemRepository(private val source: suspend (String) -> Any?, private val scope: CoroutineScope) {
    val flags = MutableStateFlow<Map<String, Boolean>>(emptyMap())
    val item = MutableStateFlow<Any?>(null)

    fun setFlag(key: String, value: Boolean) = flags.update { it + (key to value) }

    fun updateItem(name: String, value: Boolean) = setFlag(name, value)

    fun fetch(onResult: (Any?) -> Unit, load: suspend () -> Any?): Job = scope.launch { onResult(load()) }

    suspend fun load(name: String): Any? = source(name)
}

/** Keeps a fetched item in its repository. */
class RepositoryCallback(private val repository: ItemRepository, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        repository.item.value = result
    }
}

/** Loads the named item. */
class RepositoryFetch(private val repository: ItemRepository, private val name: String, completion: Continuation<*>?, private val index: Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? = repository.load(name)
}
