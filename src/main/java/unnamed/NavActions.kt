package unnamed

import com.dordadex.mobile.core.navigation.LoadDetailArgs
import kotlinx.serialization.Serializable

/** The conversation route (NavGraphContentLambda case 0). */
@Serializable
data class ChatDetailArgs(@JvmField val value: String)

/** The phone route of the load board (case 5). */
@Serializable
data class PhoneArgs(@JvmField val value: String)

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
