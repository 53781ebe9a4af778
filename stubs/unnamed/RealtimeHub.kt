// Stand-in for the realtime hub that the load chat and trip tracking join: the hub server and its
// Java client (a SignalR-style hub connection; the client library isn't served). The hub runs in
// this process: connections join and leave groups, and other invocations reach every member of the
// group that their first argument names, as JSON frames through each connection's WebSocket.
package unnamed

import java.nio.ByteBuffer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import timber.log.Timber

/** Receives the frames that arrive on a WebSocket. */
fun interface MessageListener {
    fun onMessage(data: ByteBuffer)
}

/** Hears that a WebSocket stopped, or the code it was closed with. */
interface ConnectionLog {
    fun log(message: String)

    fun onClose(code: Int)
}

/** A connection's WebSocket to the hub: frames go to [listener], its stop and close code to [logger]. */
class WebSocketHolder(@JvmField val listener: MessageListener, @JvmField val logger: ConnectionLog) {
    @JvmField
    var closeCode = 0

    fun deliver(frame: ByteBuffer) = WebSocketStopper(this, 0).onMessage(frame)

    fun close(code: Int) {
        closeCode = code
        WebSocketStopper(this, 2).run()
        WebSocketStopper(this, 1).run()
    }
}

/** A hub operation: [a] runs it and waits, throwing its failure; [start] runs it and logs a failure. */
class HubCall(private val action: () -> Unit) {
    fun a() = action()

    fun start() {
        runCatching(action).onFailure { Timber.e(it) }
    }
}

/** What opens a connection to the hub. */
fun interface Connection {
    fun open(options: Any?): HubCall
}

/** The hub: its groups of connections by name. */
object RealtimeHub {
    private val groups = ConcurrentHashMap<String, MutableSet<d32>>()

    /** Join… and Leave… methods add the caller to, or take it from, the group of their first argument; others go to that group. */
    fun invoke(caller: d32, method: String, args: List<String>) {
        val group = args.firstOrNull() ?: throw IllegalArgumentException("$method names no group")
        when {
            method.startsWith("Join") -> groups.getOrPut(group) { ConcurrentHashMap.newKeySet() } += caller
            method.startsWith("Leave") -> groups[group]?.remove(caller)
            else -> {
                val frame = buildJsonObject { put("target", JsonPrimitive(method)); put("arguments", JsonArray(args.map(::JsonPrimitive))) }
                groups[group].orEmpty().forEach { it.transport.deliver(ByteBuffer.wrap(frame.toString().toByteArray())) }
            }
        }
    }

    fun leaveAll(caller: d32) = groups.values.forEach { it.remove(caller) }
}

/** A client connection to the hub. */
class d32 : Connection, SocketConnection, ConnectionLog {
    @Volatile
    var isConnected = false
        private set

    private val handlers = ConcurrentHashMap<String, MutableList<(List<String>) -> Unit>>()

    @JvmField
    val transport = WebSocketHolder(MessageListener(::receive), this)

    override fun open(options: Any?) = HubCall { isConnected = true }

    /** Invokes the hub method [method] with [args]. */
    fun j(method: String, vararg args: Any?) = HubCall {
        check(isConnected) { "The hub connection is not active" }
        RealtimeHub.invoke(this, method, args.map { it.toString() })
    }

    /** Stops the connection: it leaves its groups and its WebSocket closes normally. [error] is unused here. */
    fun J(error: Any?) = HubCall {
        RealtimeHub.leaveAll(this)
        if (isConnected) transport.close(1000)
    }

    /** Calls [handler] with the arguments of each [method] frame that arrives, until the subscription is disposed. */
    fun on(method: String, handler: (List<String>) -> Unit): Disposable {
        handlers.getOrPut(method) { CopyOnWriteArrayList() } += handler
        return Disposable { handlers[method]?.remove(handler) }
    }

    override fun close() = J(null).a()

    override fun log(message: String) = Timber.i(message)

    override fun onClose(code: Int) {
        isConnected = false
        Timber.i("WebSocket closed with code %d", code)
    }

    private fun receive(data: ByteBuffer) {
        val frame = Json.parseToJsonElement(Charsets.UTF_8.decode(data).toString()).jsonObject
        val args = frame.getValue("arguments").jsonArray.map { it.jsonPrimitive.content }
        handlers[frame.getValue("target").jsonPrimitive.content]?.forEach { it(args) }
    }
}
