package unnamed

import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.TopicsSubscriber

/** Whether push topics are on. */
class TopicSettings(@JvmField val enabled: Boolean)

/** The signed-in session. */
object SessionToken {
    @Volatile
    @JvmStatic
    var token: String = ""

    /** The session token; empty without a session. */
    @JvmStatic
    fun current(): String = token
}

/** Subscribes to (op 0) or unsubscribes from a topic once the subscriber is ready. */
class TopicRequest(private val topic: String, private val op: Int) : SuccessContinuation<TopicsSubscriber, Void> {
    override fun then(subscriber: TopicsSubscriber): Task<Void> =
        if (op == 0) subscriber.subscribeToTopic(topic) else subscriber.unsubscribeFromTopic(topic)
}
