/*
 * Holds the state classes, one-off event channels and suspend steps that the app's view models
 * run. Each task class captures a view model and its inputs; when invoked, it rewrites that
 * model's MutableStateFlow through update, which retries its lambda when another writer changed
 * the value in between. ViewModelTask picks one of several such steps by its index. Paged lists
 * keep one PagedListState per PagedList in a map, which changes only through updateList with
 * reducers such as StateTransform and ResultStateTransform.
 */
package unnamed

import java.io.File
import java.math.BigDecimal
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

/** One-off events of a view model, delivered once to the screen that collects them. */
open class EventDispatcher<T> {
    /**
     * The buffer lets dispatch return without waiting for a collector until it fills. Events sent
     * while no screen collects wait in it.
     */
    private val channel = Channel<T>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each event to a single collector, so two collectors split the events
     * rather than both seeing each one.
     */
    val events: Flow<T> = channel.receiveAsFlow()

    /**
     * Suspends while the buffer is full, until a collector takes an event.
     */
    suspend fun dispatch(event: T) = channel.send(event)
}

data class TextPair(val first: String, val second: String)

data class NamedFile(val file: File, val name: String)

class TextPairViewModel : BaseViewModel() {
    val pairEvents = EventDispatcher<TextPair>()
}

class FileViewModel : BaseViewModel() {
    val fileEvents = EventDispatcher<NamedFile>()
}

data class TextSourceState(val isLoading: Boolean = false, val primary: String = "", val secondary: String = "")

class TextSourceViewModel : BaseViewModel() {
    val state = MutableStateFlow(TextSourceState())
}

class PrimaryTextTask(private val vm: TextSourceViewModel, private val text: String, completion: Continuation<*>?, private val index: Int) : suspend () -> Any? {
    /**
     * Only primary changes; the other fields keep whatever the latest state held when the update
     * succeeded.
     */
    override suspend fun invoke(): Any? = vm.state.update { it.copy(primary = text) }
}

class SecondaryTextTask(private val vm: TextSourceViewModel, private val text: String, completion: Continuation<*>?, private val index: Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? = vm.state.update { it.copy(secondary = text) }
}

class TextSourceTask(private val vm: TextSourceViewModel, completion: Continuation<*>?, private val index: Int) : suspend () -> Any? {
    /**
     * Clears only the loading flag; primary and secondary keep what the text tasks set.
     */
    override suspend fun invoke(): Any? = vm.state.update { it.copy(isLoading = false) }
}

/** A list that loads page by page. */
data class PagedList(val name: String)

/** The last page loaded under a key. */
data class PageInfo(val key: String, val page: Int)

/** One loaded page. */
data class PageResult(val items: List<Any?>, val info: PageInfo)

/**
 * last is the most recent page loaded, null until one has loaded. Both transforms below reset
 * isLoading and failed.
 */
data class PagedListState(val items: List<Any?> = emptyList(), val last: PageInfo? = null, val isLoading: Boolean = false, val failed: Boolean = false)

sealed class Outcome

data class OutcomeSuccess(val value: Any?) : Outcome()

data class OutcomeFailure(val error: Throwable) : Outcome()

/** Reducers of a paged list: 25 starts a load, 26 marks it failed. */
class StateTransform(private val code: Int) : (PagedListState) -> PagedListState {
    override fun invoke(state: PagedListState): PagedListState = when (code) {
        // Code 25 starts a load and clears an earlier failure. Every other code, 26 for example,
        // marks the list failed and not loading.
        25 -> state.copy(isLoading = true, failed = false)
        else -> state.copy(isLoading = false, failed = true)
    }
}

/** Appends a loaded page (or replaces the list when [replace]). */
class ResultStateTransform(private val replace: Boolean, private val result: PageResult, private val index: Int) : (PagedListState) -> PagedListState {
    /**
     * Example: items [a, b] and result items [c] give [a, b, c] when appending and [c] when
     * replacing. Both record result.info as last and end loading.
     */
    override fun invoke(state: PagedListState): PagedListState =
        state.copy(items = if (replace) result.items else state.items + result.items, last = result.info, isLoading = false, failed = false)
}

/**
 * loader does the fetch for a list, a key and a page number.
 */
class PagedListViewModel(private val loader: suspend (PagedList, String, Int) -> Outcome) : BaseViewModel() {
    val lists = MutableStateFlow<Map<PagedList, PagedListState>>(emptyMap())

    fun updateList(list: PagedList, transform: (PagedListState) -> PagedListState) {
        // A list with no entry yet starts from a default PagedListState. The map is replaced
        // rather than mutated, so collectors receive a new value.
        lists.update { it + (list to transform(it[list] ?: PagedListState())) }
    }

    /**
     * Only calls the loader. lists stays unchanged until a transform is applied through
     * updateList.
     */
    suspend fun loadPage(list: PagedList, key: String, page: Int): Outcome = loader(list, key, page)
}

class FormTextTask(private val vm: TextInputViewModel, private val text: String, completion: Continuation<*>?, private val index: Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? = vm.state.update { it.copy(input = text) }
}

class FormSecondTextTask(private val vm: TextInputViewModel, private val text: String, completion: Continuation<*>?, private val index: Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? = vm.state.update { it.copy(title = text) }
}

/** The last step of typing (SuspendAction case 5): the typed text is not submitted yet; only the screen's Submit submits it. */
class FormTask(private val vm: TextInputViewModel, completion: Continuation<*>?, private val index: Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? = vm.state.update { it.copy(submitted = false) }
}

/** How an amount is paid. */
enum class AmountOption { WALLET, GATEWAY }

/**
 * amount and option stay null until AmountTask sets them. valid stays false until AmountCheckTask
 * sees a positive amount.
 */
data class AmountState(val isLoading: Boolean = false, val amount: BigDecimal? = null, val option: AmountOption? = null, val valid: Boolean = false)

class AmountViewModel : BaseViewModel() {
    val state = MutableStateFlow(AmountState())
}

class AmountTask(private val vm: AmountViewModel, private val amount: BigDecimal, private val option: AmountOption, completion: Continuation<*>?, private val index: Int) : suspend () -> Any? {
    /**
     * Sets amount and option in one update, so no collector sees one changed without the other.
     */
    override suspend fun invoke(): Any? = vm.state.update { it.copy(amount = amount, option = option) }
}

class AmountCheckTask(private val vm: AmountViewModel, private val amount: BigDecimal, completion: Continuation<*>?, private val index: Int) : suspend () -> Any? {
    /**
     * valid holds only above zero: 0 and -5 give false, 0.01 gives true. Loading ends either way.
     */
    override suspend fun invoke(): Any? = vm.state.update { it.copy(valid = amount.signum() > 0, isLoading = false) }
}

/** Marks a search's changes accepted and tells the screen (SuspendTask's variant 18 does the same). */
class ListenerTask(private val vm: SearchViewModel, private val callback: ValueCallback, completion: Continuation<*>?, private val index: Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // Clearing message in the same update keeps an earlier message from showing next to the
        // new kind.
        vm.state.update { it.copy(interactionKind = "changes_accepted", message = null) }
        // The callback runs after the state change, and its return value becomes the task's
        // result.
        return callback.call()
    }
}

/** The view-model steps chosen by [index]. */
class ViewModelTask(private val vm: BaseViewModel, private val argument: Any?, completion: Continuation<*>?, private val index: Int) : suspend () -> Any? {
    constructor(vm: BaseViewModel, completion: Continuation<*>?, index: Int) : this(vm, null, completion, index)

    /**
     * The vm and argument casts must match the index or a ClassCastException is thrown; an
     * unlisted index throws IllegalStateException. Example: index 10 with "Teh" searches origin
     * provinces for that text.
     */
    override suspend fun invoke(): Any? = when (index) {
        4 -> (vm as SearchViewModel).state.update { it.copy(query = argument as String) }
        8 -> (vm as AmountViewModel).state.update { it.copy(amount = argument as BigDecimal) }
        9 -> (vm as SearchViewModel).loadProvinces()
        1 -> (vm as BookingFormViewModel).cloneFromLoad(argument as String)
        6 -> (vm as BookingFormViewModel).search(OptionType.CARGO_CATEGORY, argument as String)
        10 -> (vm as BookingFormViewModel).search(OptionType.ORIGIN_PROVINCE, argument as String)
        11 -> (vm as BookingFormViewModel).search(OptionType.DESTINATION_PROVINCE, argument as String)
        12 -> (vm as BookingFormViewModel).search(OptionType.PACKAGING_TYPE, argument as String)
        14 -> (vm as BookingFormViewModel).search(OptionType.VEHICLE_TYPE, argument as String)
        23 -> (vm as LoadViewModel).reload(argument as String)
        else -> throw IllegalStateException("ViewModelTask $index")
    }
}

/** What a view model does when its launched action fails; 14: a search shows the error's message. */
class StateAction(private val kind: Int, private val vm: BaseViewModel) : (Throwable) -> Unit {
    /**
     * The message comes from the throwable, so a throwable without a message clears the one shown.
     */
    override fun invoke(error: Throwable) = (vm as SearchViewModel).state.update { it.copy(message = error.message) }
}
