// Stand-in for Firebase Cloud Messaging (no Google servers here): it keeps the topics this device
// is subscribed to, with the members the app calls, and fails each call while the messaging server
// can't be reached, as the real client does offline.
package com.google.firebase.messaging

import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.IOException
import java.util.Collections

class FirebaseMessaging private constructor(@JvmField val subscriber: TopicsSubscriber) {
    /** The subscriber once it is ready; chains topic operations onto it. */
    @JvmField
    val i: SubscriberTask = SubscriberTask(Tasks.forResult(subscriber))

    /** Leaves a topic once the subscriber is ready. */
    fun j(topic: String): Task<Void> = i.j { it.unsubscribeFromTopic(topic) }

    class SubscriberTask(private val task: Task<TopicsSubscriber>) {
        fun j(continuation: SuccessContinuation<TopicsSubscriber, Void>): Task<Void> = task.onSuccessTask(continuation)
    }

    companion object {
        private val shared by lazy { FirebaseMessaging(TopicsSubscriber()) }

        @JvmStatic
        fun getInstance(): FirebaseMessaging = shared
    }
}

/** The device's topic subscriptions. */
class TopicsSubscriber {
    private val topics = LinkedHashSet<String>()

    /** The topic calls made, in order, as the messaging server would log them: "+topic" joins, "-topic" leaves. */
    val calls: MutableList<String> = Collections.synchronizedList(ArrayList())

    /** Whether the messaging server can be reached. */
    @Volatile
    var serverReachable = true

    fun subscribeToTopic(topic: String): Task<Void> = change("+", topic) { topics.add(it) }

    fun unsubscribeFromTopic(topic: String): Task<Void> = change("-", topic) { topics.remove(it) }

    private fun change(op: String, topic: String, action: (String) -> Unit): Task<Void> {
        calls += op + topic
        if (!serverReachable) {
            return Tasks.forException(IOException("SERVICE_NOT_AVAILABLE"))
        }
        if (!TOPIC_NAME.matches(topic)) {
            return Tasks.forException(IllegalArgumentException("Invalid topic name: $topic"))
        }
        synchronized(topics) { action(topic) }
        return Tasks.forResult(null)
    }

    private companion object {
        val TOPIC_NAME = Regex("[a-zA-Z0-9-_.~%]{1,900}")
    }
}
