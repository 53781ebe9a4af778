/*
 * Tests the realtime hub and the chat view model built on it, capturing Timber output through a
 * tree planted before each test and removed after it. The first test connects through a
 * ConnectionManager, subscribes a HubClient to load 1001 and checks that messages sent from a
 * second hub reach it only for that load. It then stops the hub twice to see the close logs and
 * the failure on the repeat stop. The second test checks that a Published load joins its chat
 * while a Draft load resets the input.
 */
package unnamed

import android.os.Looper
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
class RealtimeHubTest {
    /**
     * Timber messages in log order; the stop test compares the whole list.
     */
    private val logs = mutableListOf<String>()

    @Before
    fun plant() = Timber.plant(object : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            logs += message
        }
    })

    @After
    fun uproot() = Timber.uprootAll()

    @Test
    fun connectJoinSubscribeLeaveAndStop() {
        val hub = d32()
        val manager = ConnectionManager()
        runBlock(SuspendTask(manager, ConnectionParams(hub, "token"), null, 12))
        assertSame(hub, manager.connection)
        assertTrue(hub.isConnected)

        val chat = HubClient()
        runBlock(ActionContinuation(hub, "1001", "09121234567", null))
        runBlock(ActionContinuation(chat, "1001", null, 5), hub)
        val other = d32().apply { open(null).a() }
        other.j("LoadChatMessage", "1001", "سلام").a()
        other.j("LoadChatMessage", "1002", "other load").a()
        // The message for load 1002 is not delivered to a chat joined to 1001.
        assertEquals(listOf("سلام"), chat.messages.value)

        runBlock(ActionContinuation(hub, "1001", null, 13))
        other.j("LoadChatMessage", "1001", "after").a()
        assertEquals(listOf("سلام"), chat.messages.value)
        assertFalse(hub.isConnected)
        assertEquals(1000, hub.transport.closeCode)
        assertEquals(listOf("WebSocket closed with code 1000", "WebSocket connection stopped."), logs)

        val stopped = runBlock(ActionContinuation(hub, "1001", null, 13)) as m94
        // Stopping an already stopped hub reports IllegalStateException in the returned value and
        // logs it instead of throwing.
        assertTrue(m94.a(stopped.value) is IllegalStateException)
        assertTrue(logs.last().startsWith("Trip tracking hub stop failed"))
    }

    @Test
    fun activeLoadJoinsItsChatAndOthersResetTheInput() {
        val vm = TextInputViewModel()
        runBlock(ActionContinuation(vm, "1001", null, 12), Load("1001", "Published"))
        waitUntil { vm.hub.isConnected }
        d32().apply { open(null).a() }.j("LoadChatMessage", "1001", "hi").a()
        assertEquals(listOf("hi"), vm.chat.messages.value)
        assertEquals("1001", (vm.state.value.load as Load).id)

        vm.state.value = TextInputState(isSending = true, input = "draft text")
        runBlock(ActionContinuation(vm, "1002", null, 12), Load("1002", "Draft"))
        // A Draft load leaves everything but the load at its defaults.
        assertEquals(TextInputState(load = Load("1002", "Draft")), vm.state.value)
    }
}

/** Idles the main looper until [condition] holds (at most 10 s). */
fun waitUntil(condition: () -> Boolean) {
    // Wall-clock deadline; the condition is checked before each round, so a condition that already
    // holds returns at once.
    val end = System.currentTimeMillis() + 10_000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        // Each round runs 20 ms of the main looper's scheduled work and then sleeps 5 ms so other
        // threads can progress.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(5)
    }
}
