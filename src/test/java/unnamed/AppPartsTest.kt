/*
 * Calls small app helper classes directly with hand-built inputs and checks what each one changes.
 * The last integer constructor argument of several classes picks a case. The tests cover: which
 * flag or item ItemRepository gets; how FlowStateHandler folds codes into ViewModelState or puts
 * Unit on its events channel; and which state or serializer InitialValueFactory returns. They also
 * cover how SelectionUpdateHandler spreads a new layout over its editor objects, the
 * continuation-taking owners that resume with a result, value-class equality, and result helpers.
 * The last test covers SwitchDelegate and callbacks that throw their argument. Robolectric
 * supplies the application context used as input.
 */
package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import com.dordadex.mobile.core.navigation.BookingGraphRoute
import com.dordadex.mobile.core.navigation.CarrierLoadingOrdersRoute
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppPartsTest {
    @Suppress("UNCHECKED_CAST")
    @Test
    fun setFlagCoroutineAndRepositoryActionChangeTheirItem() = runBlocking<Unit> {
        val repository = ItemRepository({ "item $it" }, this)
        launch(block = SetFlagCoroutine(repository, "a", null, 0) as suspend CoroutineScope.() -> Unit).join()
        launch(block = SetFlagCoroutine(repository, "b", null, 1) as suspend CoroutineScope.() -> Unit).join()
        // For RepositoryAction, case 2 sets the flag to true, case 0 sets it to false and case 1
        // starts an item load.
        RepositoryAction(repository, "c", 2).invoke()
        RepositoryAction(repository, "d", 0).invoke()
        assertEquals(mapOf("a" to true, "b" to false, "c" to true, "d" to false), repository.flags.value)
        RepositoryAction(repository, "e", 1).invoke()
        // The load was launched in this single-threaded runBlocking scope, so yielding once lets
        // it store "item e" before the check.
        yield()
        assertEquals("item e", repository.item.value)
    }

    @Test
    fun flowStateHandlerFoldsCodesAndForwardsClosingEvents() = runBlocking<Unit> {
        val vm = ViewModelState()
        // With "1234" stored and locked set afterwards, the second code "9999" leaves code
        // unchanged.
        flowOf("1234").collect(FlowStateHandler(vm, 0))
        vm.uiState.value = vm.uiState.value.copy(locked = true)
        flowOf("9999").collect(FlowStateHandler(vm, 0))
        assertEquals(SettingsState(code = "1234", locked = true), vm.uiState.value)
        // Of the three events, exactly two put Unit on events; the third tryReceive then finds the
        // channel empty.
        flowOf(CloseNavigationEvent, IdleNavigationEvent, CancelNavigationEvent).collect(FlowStateHandler(vm, 1))
        assertEquals(Unit, vm.events.tryReceive().getOrNull())
        assertEquals(Unit, vm.events.tryReceive().getOrNull())
        assertTrue(vm.events.tryReceive().isFailure)
        // Emitting null matches no branch of the handler's when and throws.
        assertThrows(NoWhenBranchMatchedException::class.java) { runBlocking { FlowStateHandler(vm, 1).emit(null) } }
    }

    @Test
    fun initialValueFactoryGivesStatesAndSerializers() {
        // Each index picks a different product: 3 gives state 1, 26 gives "", 24 gives null, 22
        // gives a float state at 0f, and 1 gives a new unequal instance on each call.
        assertEquals(1, (InitialValueFactory(3).invoke() as MutableState<*>).value)
        assertEquals("", (InitialValueFactory(26).invoke() as MutableState<*>).value)
        assertNull((InitialValueFactory(24).invoke() as MutableState<*>).value)
        assertEquals(0f, (InitialValueFactory(22).invoke() as MutableFloatState).floatValue)
        assertNotEquals(InitialValueFactory(1).invoke(), InitialValueFactory(1).invoke())
        assertEquals(ListSerializer(LookupValue.serializer()).descriptor, (InitialValueFactory(0).invoke() as KSerializer<*>).descriptor)
        @Suppress("UNCHECKED_CAST")
        val route = InitialValueFactory(17).invoke() as KSerializer<Any>
        // BookingGraphRoute is an object, so a serializer round trip returns the same instance.
        assertSame(BookingGraphRoute, Json.decodeFromString(route, Json.encodeToString(route, BookingGraphRoute)))
        assertEquals(CarrierLoadingOrdersRoute.serializer().descriptor.serialName, (InitialValueFactory(-1).invoke() as KSerializer<*>).descriptor.serialName)
    }

    @Test
    fun selectionUpdateHandlerAppliesTheNewLayout() {
        val session = InputSession(InputService(), PlatformInputService())
        // The session is made its service's current session before the handler runs, and the
        // checks at the end read what reached its platform service.
        session.service.currentSession.set(session)
        val snapshot = LayoutSnapshot(null, NodeCoordinates(BoundsRect(10f, 20f, 110f, 60f)), TextLayoutData())
        val state = EditorState(HandleMode.Selection, true, snapshot, session)
        state.showToolbarRequested.value = true
        val selection = SelectionController(startInView = true, endInView = false)
        // Both the high and low 32 bits of the Long hold 3.
        val value = FieldValue((3L shl 32) or 3L)
        val layout = NodeCoordinates(BoundsRect(15f, 25f, 105f, 55f))
        SelectionUpdateHandler(state, true, DefaultToolbarController(true), selection, value, OffsetMapper()).invoke(layout)
        assertSame(layout, state.layoutCoordinates)
        assertSame(layout, snapshot.innerCoordinates)
        assertTrue(selection.toolbarShown)
        assertEquals(listOf(true, false, true), listOf(state.showSelectionHandleStart.value, state.showSelectionHandleEnd.value, state.showCursorHandle.value))
        assertSame(value, session.platformService.focused)
        // The second rectangle is the new layout relative to the snapshot's coordinates: 15−10=5,
        // 25−20=5, 105−10=95 and 55−20=35.
        assertEquals(listOf(layout.bounds, BoundsRect(5f, 5f, 95f, 35f)), session.platformService.layout!!.takeLast(2))
    }

    @Test
    fun continuationsReenterTheirOwners() = runBlocking<Unit> {
        // yield makes the step actually suspend before it returns "done", so the owners must
        // resume through the continuation.
        val step = suspending { yield(); "done" }
        val owner = SuspendOwner(step)
        // The current continuation goes to the helper, which returns the result or suspends;
        // either way this resolves to "done".
        assertEquals("done", suspendCoroutineUninterceptedOrReturn { SuspendHelper.suspend(owner, it) })
        assertEquals("done", owner.value)
        val invoker = SuspendFunctionInvoker(step)
        assertEquals("done", invoker.invoke())
        assertEquals(1, invoker.runs)
        val double: suspend (Any?) -> Any? = { yield(); (it as Int) * 2 }
        // The cast presents the suspend lambda as the two-argument function the class calls with
        // the input and a continuation; 4 doubles to 8.
        assertEquals(8, SuspendFunction(double as Any as (Any?, Any?) -> Any?).execute(4))
        val context = RuntimeEnvironment.getApplication()
        assertEquals(context.packageName, suspendCoroutineUninterceptedOrReturn { SuspendRunner.runSuspend(context, { yield(); it.packageName }, false, it) })
        val seen = mutableListOf<Any?>()
        assertEquals(true, suspendCoroutineUninterceptedOrReturn { FlowCollecting.collectIfRunning(flowOf(1, 2), true, FlowCollector<Any?> { yield(); seen += it }, it) })
        assertEquals(listOf(1, 2), seen)
        val channel = Channel<Any?>()
        // The channel has no buffer, so the send in handle waits until the receive below takes
        // "sent".
        launch { SuspendHandler(channel).handle("sent") }
        assertEquals("sent", channel.receive())
        val binding = Binding { "statement $it" }
        val provider = ContinuationProvider(suspending { yield(); binding })
        // load returns the binding from the step and keeps it on the provider.
        assertSame(binding, provider.load(false))
        assertSame(binding, provider.binding)
    }

    /** A suspend () -> Any? as the Function1 that the Java owners call with a continuation. */
    @Suppress("UNCHECKED_CAST")
    private fun suspending(step: suspend () -> Any?) = step as Any as (Any?) -> Any?

    @Test
    fun valueClassesKeepEqualsHashCodeAndToString() {
        assertEquals(UpdateMobile("0912"), UpdateMobile("0912"))
        assertNotEquals(UpdateMobile("0912"), UpdateMobile("0935"))
        // The hash code is that of the wrapped string.
        assertEquals("0912".hashCode(), UpdateMobile("0912").hashCode())
        assertEquals("UpdateMobile(value=0912)", UpdateMobile("0912").toString())
        val mapper = ViewStateMapper().apply { value = object : StateValue {} }
        val passed = `ViewStateMapper$WrappedResult`()
        // A WrappedResult passes through unchanged and gets the mapper's value as its state
        // holder's value, while any other input is wrapped anew.
        assertSame(passed, mapper.wrapAsResult(passed))
        assertSame(mapper.value, passed.stateHolder.value)
        assertTrue(mapper.wrapAsResult("other") is `ViewStateMapper$WrappedResult`)
        val error = IllegalStateException("boom")
        // unwrapAndThrow rethrows the same exception that wrap stored, and returns normally for a
        // plain value.
        assertSame(error, assertThrows(IllegalStateException::class.java) { ResultSupport.unwrapAndThrow(ResultSupport.wrap(error)) })
        ResultSupport.unwrapAndThrow("value")
        // With false, the cases give the first argument minus the second, clamped at 0 (5−2=3, 1−3
        // gives 0); with true, they give the first argument.
        assertEquals(listOf(3, 5, 0, 1), listOf(ResultSupport.coerceOffset(5, 2, 10, false), ResultSupport.coerceOffset(5, 2, 10, true), ResultSupport.coerceOffset(1, 3, 4, false), ResultSupport.coerceOffset(1, 3, 4, true)))
    }

    @Test
    fun switchDelegateForwardsAndTheThrowingCallbacksThrow() = runBlocking<Unit> {
        val first = ContinuationProvider { null }.apply { binding = Binding { "first $it" } }
        val second = AltContinuationProvider { null }.apply { binding = Binding { "second $it" } }
        val echo = Callback { it }
        // Index 0 resolves through the ContinuationProvider's binding and index 1 through the
        // AltContinuationProvider's binding, each applied to "q".
        assertEquals("first q", SwitchDelegate(0, first).resolve("q", echo))
        assertEquals("second q", SwitchDelegate(1, second).resolve("q", echo))
        assertSame(second.binding, SwitchDelegate(1, second).binding)
        val calls = listOf<() -> Unit>(
            { ThrowingCallback.INSTANCE.accept("a", null) }, { ThrowingConsumer.INSTANCE.accept("b", null) },
            { ThrowingHandler2.instance.handle("c", null) }, { RejectingConsumer.INSTANCE.reject("d", null) })
        // Each callback throws IllegalStateException with its first argument as the message.
        assertEquals(listOf("a", "b", "c", "d"), calls.map { assertThrows(IllegalStateException::class.java, it).message })
    }
}
