package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/** A search with its filters and the items that its picker sheet lists; interactionKind tells the screen what the last action did. */
data class SearchState(
    @JvmField val query: String = "",
    @JvmField val weight: Any? = null,
    @JvmField val visible: Boolean = false,
    @JvmField val dimensions: Any? = null,
    @JvmField val interactionKind: String? = null,
    @JvmField val message: String? = null,
    @JvmField val title: String = "",
    @JvmField val items: List<LookupValue> = emptyList(),
) {
    companion object {
        @JvmStatic
        fun copy(s: SearchState, query: String?, weight: Any?, visible: Boolean, dimensions: Any?, interactionKind: String?, message: String?, mask: Int) =
            s.copy(keep(mask, 0, s.query, query ?: ""), keep(mask, 1, s.weight, weight), keep(mask, 2, s.visible, visible),
                keep(mask, 3, s.dimensions, dimensions), keep(mask, 4, s.interactionKind, interactionKind), keep(mask, 5, s.message, message))

        @JvmStatic
        fun `copy$default`(s: SearchState, query: String?, weight: Any?, visible: Boolean, dimensions: Any?, interactionKind: String?, message: String?, mask: Int) =
            copy(s, query, weight, visible, dimensions, interactionKind, message, mask)
    }
}

/** A search over the backend's provinces ([api]'s reference lookup): the picker sheet lists what it found. */
class SearchViewModel(private val api: BackendApi? = null) : BaseViewModel() {
    @JvmField
    val state = ys4(SearchState())

    @JvmField
    val uiState: StateFlow<SearchState> = state

    @JvmField
    val messages = EventDispatcher<String>()

    /** Lists the provinces whose name holds the query (the first page of the lookup) and shows the sheet. */
    suspend fun loadProvinces() {
        val items = api!!.searchProvinces(state.value.query, 1, LOOKUP_PAGE_SIZE).items
        state.update { it.copy(items = items, visible = true) }
    }
}
