package unnamed

import androidx.navigation.NavGraph.Companion.findStartDestination
import com.dordadex.mobile.core.navigation.DialogRoute
import com.dordadex.mobile.core.navigation.LoadDetailArgs
import com.dordadex.mobile.core.navigation.PickerSheetRoute
import kotlinx.serialization.Serializable

/** The conversation route (NavGraphContentLambda case 0). */
@Serializable
data class ChatDetailArgs(@JvmField val value: String)

/** The phone route of the load board (case 5). */
@Serializable
data class PhoneArgs(@JvmField val value: String)

/** A navigation without argument: [kind] is where to (BACK: the previous screen). */
class PickerKey(private val nav: AppNavController, private val kind: Int) : SimpleCallback {
    override fun invoke(): Any {
        when (kind) {
            HOME -> nav.popBackStack(nav.graph.findStartDestination().id, false)
            DIALOG -> nav.navigate(DialogRoute)
            SHEET -> nav.navigate(PickerSheetRoute)
            else -> nav.navigateUp()
        }
        return Unit
    }

    companion object {
        const val HOME = 0
        const val DIALOG = 1
        const val SHEET = 2
        const val BACK = 20
    }
}

/** Back: kind 10 navigates up, the others pop the back stack. */
class NavControllerAction(private val nav: AppNavController, private val kind: Int) : SimpleCallback {
    override fun invoke(): Any {
        if (kind == 10) nav.navigateUp() else nav.popBackStack()
        return Unit
    }
}

/** Opens the route for a value: a load (kind 3), a phone (4), else a conversation. */
class NavControllerCallback(private val nav: AppNavController, private val kind: Int) : Callback {
    override fun invoke(value: Any?): Any {
        val id = value as String
        nav.navigate(
            when (kind) {
                3 -> LoadDetailArgs(id)
                4 -> PhoneArgs(id)
                else -> ChatDetailArgs(id)
            }
        )
        return Unit
    }
}
