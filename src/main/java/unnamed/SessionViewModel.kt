package unnamed

import java.math.BigDecimal
import kotlinx.coroutines.flow.MutableStateFlow

/** The signed-in account's figures: its unread notifications and, for a shipper, its loads and rating. */
data class UserStats(@JvmField val notificationCount: Int, @JvmField val summary: StatsSummary?)

data class StatsSummary(@JvmField val firstCount: Int, @JvmField val secondCount: Int, @JvmField val decimalValue: BigDecimal)

data class SessionState(@JvmField val isLoading: Boolean, @JvmField val failed: Boolean, @JvmField val stats: UserStats?)

/**
 * The signed-in account (GET api/account/me) and its figures (the unread notification count, and a
 * shipper's dashboard: active and completed loads and the rating).
 */
class SessionViewModel(api: BackendApi) : BaseViewModel() {
    @JvmField val state = MutableStateFlow(SessionState(true, false, null))
    val account = MutableStateFlow<Account?>(null)

    init {
        launch({ state.value = SessionState(false, true, null) }) {
            val me = api.getAccount()
            account.value = me
            val summary = if (me.role == "shipper") api.getShipperDashboard().run { StatsSummary(activeLoads, completedLoads, rating) } else null
            state.value = SessionState(false, false, UserStats(api.getUnreadNotificationCount().count, summary))
        }
    }

    /** Ends the session: the app no longer sends its token. */
    fun signOut() {
        SessionToken.token = ""
    }
}
