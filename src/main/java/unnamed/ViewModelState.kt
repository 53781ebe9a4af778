package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow

/** A verification screen: the code that arrives fills its field unless the field is locked. */
data class SettingsState(
    @JvmField val mobile: String? = null,
    @JvmField val countryCode: String? = null,
    @JvmField val error: String? = null,
    @JvmField val message: String? = null,
    @JvmField val isLoading: Boolean = false,
    @JvmField val code: String? = null,
    @JvmField val locked: Boolean = false,
) {
    companion object {
        @JvmStatic
        fun copy(s: SettingsState, mobile: String?, countryCode: String?, error: String?, message: String?, isLoading: Boolean, code: String?, locked: Boolean, mask: Int) =
            SettingsState(keep(mask, 0, s.mobile, mobile), keep(mask, 1, s.countryCode, countryCode), keep(mask, 2, s.error, error),
                keep(mask, 3, s.message, message), keep(mask, 4, s.isLoading, isLoading), keep(mask, 5, s.code, code), keep(mask, 6, s.locked, locked))
    }
}

/** The view model behind FlowStateHandler: its UI state and the events that close its screen. */
class ViewModelState : BaseViewModel() {
    @JvmField
    val uiState = MutableStateFlow(SettingsState())

    @JvmField
    val events = Channel<Unit>(Channel.BUFFERED)

    fun reset() {
        uiState.value = SettingsState()
    }
}

sealed class NavigationEvent

object CloseNavigationEvent : NavigationEvent()

object BackNavigationEvent : NavigationEvent()

object DoneNavigationEvent : NavigationEvent()

object CancelNavigationEvent : NavigationEvent()

object IdleNavigationEvent : NavigationEvent()
