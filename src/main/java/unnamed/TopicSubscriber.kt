/*
 * Calls j on the FirebaseMessaging instance with fixed topic names, awaiting each task in order,
 * and only when settings are enabled and a session token exists. Any throwable is swallowed, so
 * one failure silently skips the remaining calls.
 */
package unnamed

import android.content.Context
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.tasks.await
import java.util.Locale

internal class TopicSubscriber(context: Context, private val settings: TopicSettings) {

    suspend fun subscribeAllTopics() {
        if (!settings.enabled || !hasActiveSession()) return

        try {
            val messaging = FirebaseMessaging.getInstance()
            val t1 = messaging.j("tarabar_all")
            t1.await()
            val t2 = messaging.j("tarabar_drivers")
            t2.await()
            val t3 = messaging.j("tarabar_shippers")
            t3.await()
        } catch (t: Throwable) {
            // Topic failures are ignored.
        }
    }

    /**
     * True only when SessionToken.current() returns a non-empty value; any throwable counts as no
     * session.
     */
    private fun hasActiveSession(): Boolean {
        return try {
            !SessionToken.current().isEmpty()
        } catch (e: Throwable) {
            false
        }
    }

    suspend fun subscribeToRoleTopics(role: String) {
        if (!settings.enabled || !hasActiveSession()) return

        val messaging = FirebaseMessaging.getInstance()
        // Any role other than shipper, compared case-insensitively, picks the drivers topic.
        val isShipper = role.lowercase(Locale.ROOT) == "shipper"
        val roleTopic = if (isShipper) "tarabar_shippers" else "tarabar_drivers"

        try {
            val t1 = messaging.j("tarabar_drivers")
            t1.await()
            val t2 = messaging.j("tarabar_shippers")
            t2.await()

            // After j on both role topics, the all topic and the chosen role topic go through i.j
            // instead.
            val ti1 = messaging.i.j(TopicRequest("tarabar_all", 0))
            ti1.await()

            val ti2 = messaging.i.j(TopicRequest(roleTopic, 0))
            ti2.await()
        } catch (t: Throwable) {
            // Topic failures are ignored.
        }
    }
}
