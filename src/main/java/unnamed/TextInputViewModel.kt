package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/** A text input screen: what was typed under which title, and the load it works on. */
data class TextInputState(
    @JvmField val isLoading: Boolean = false,
    @JvmField val isSending: Boolean = false,
    @JvmField val message: String? = null,
    @JvmField val interactionKind: String? = null,
    @JvmField val load: Any? = null,
    @JvmField val input: String? = null,
    @JvmField val title: String? = null,
    @JvmField val submitted: Boolean = false,
    @JvmField val error: String? = null,
) {
    companion object {
        @JvmStatic
        fun copy(s: TextInputState, isLoading: Boolean, isSending: Boolean, message: String?, interactionKind: String?, load: Any?, input: String?, title: String?, submitted: Boolean, error: String?, mask: Int) =
            TextInputState(keep(mask, 0, s.isLoading, isLoading), keep(mask, 1, s.isSending, isSending), keep(mask, 2, s.message, message),
                keep(mask, 3, s.interactionKind, interactionKind), keep(mask, 4, s.load, load), keep(mask, 5, s.input, input),
                keep(mask, 6, s.title, title), keep(mask, 7, s.submitted, submitted), keep(mask, 8, s.error, error))
    }
}

/** The load screen's text input and chat: [hub] is its connection to the realtime hub, [chat] the messages. */
class TextInputViewModel(private val api: BackendApi? = null) : BaseViewModel() {
    @JvmField
    val state = ys4(TextInputState())

    @JvmField
    val uiState: StateFlow<TextInputState> = state

    @JvmField
    val messages = EventDispatcher<String>()

    /** Clears what the screen has shown (the message, the error and the last interaction) and reads its load again. */
    fun refresh() {
        state.update { it.copy(message = null, interactionKind = null, error = null) }
        val id = (state.value.load as? Load)?.id ?: return
        launch({ error -> state.update { it.copy(error = error.message) } }) {
            val load = api!!.listMyLoads(null, 1, 100).items.first { it.id == id }
            state.update { it.copy(load = load) }
        }
    }

    fun runAction(onError: (Throwable) -> Unit, action: suspend () -> Any?): Job = launch(onError, action)

    fun runRequest(onError: (Throwable) -> Unit, action: suspend () -> Any?): Job = launch(onError, action)

    @JvmField
    val hub = d32()

    @JvmField
    val chat = HubClient()
}
