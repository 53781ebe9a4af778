/*
 * Runs suspend blocks, each built as a SuspendTask or ActionContinuation with a trailing integer,
 * through runBlock, and checks the state each leaves on view models, preferences, an activity or a
 * plain callback. Tests run under Robolectric with BackendRule in place, so view models built on
 * the application component's API read backend data such as load 1001 and booking 2001. Effects
 * that finish later are awaited with waitUntil. One-shot UI events are read with events, which
 * blocks until the requested number has arrived. Any Timber tree a test plants is uprooted after
 * that test.
 */
package unnamed

import android.Manifest
import androidx.compose.runtime.mutableStateOf
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.preferencesOf
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.mutablePreferencesOf
import backend.BackendRule
import com.dordadex.mobile.FreightApplication
import com.dordadex.mobile.MainActivity
import com.dordadex.mobile.core.navigation.CarrierWaybillsRoute
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
class SuspendBlocksTest {
    /**
     * Declared as a JUnit rule, so it is applied around every test in this class.
     */
    @get:Rule
    val backend = BackendRule()

    private val app = RuntimeEnvironment.getApplication()
    /**
     * These are getters rather than stored values, so each access reads the application's current
     * component and its API instead of ones captured when the test object was built.
     */
    private val component get() = (app as FreightApplication).component
    private val api get() = component.backendApi()

    /**
     * Removes the message-capturing tree that loadEffects plants, so later tests don't log into
     * it.
     */
    @After
    fun uproot() = Timber.uprootAll()

    /**
     * Blocks the test thread until count events have been collected from the view model's event
     * stream, and returns them in emission order.
     */
    private fun events(vm: BaseViewModel, count: Int) = runBlocking { vm.uiEvents.events.take(count).toList() }

    @Test
    fun bookingFormEffects() {
        val vm = component.create(BookingFormViewModel::class.java)
        // A null id comes first and then 1001. Only 1001 is expected to load, so the test waits
        // until loadId shows it before checking step 3 and revision 1.
        runBlock(SuspendTask(null, vm, null, 15))
        runBlock(SuspendTask("1001", vm, null, 15))
        waitUntil { vm.formState.value.loadId == "1001" }
        assertEquals(listOf<Any?>(3, "1001", 1L), vm.formState.value.run { listOf(step, load?.id, revision) })
        val draft = Load("1002", "Draft", 3, LoadRequest("Ali", "0012345678", "09121234567", "1403/01/01", "08:00", "1234567890", "Tehran", null, null))
        // The draft is passed as the block's argument. Afterwards the form holds that object and
        // its id at step 2, and revision has risen from 1 to 2.
        runBlock(ActionContinuation(vm, "1002", null, 10), draft)
        assertEquals(listOf<Any?>(2, draft, "1002", 2L), vm.formState.value.run { listOf(step, load, loadId, revision) })
        // Step is reset to 1 so that the next block's move to step 2 can be seen.
        vm.formState.value = vm.formState.value.copy(step = 1)
        runBlock(ActionContinuation(vm, LoadRequest("", "", "", "", "", "", "", null, null), null, 11), "1003")
        assertEquals(listOf<Any>(2, "1003"), vm.formState.value.run { listOf(step, loadId) })

        var submitted = false
        // Marks a submit as in progress so the block can be seen calling the callback, clearing
        // isSubmitting and submitSignal, and setting completed.
        vm.formState.value = vm.formState.value.copy(isSubmitting = true, submitSignal = true)
        runBlock(SuspendTask(vm, ValueCallback { submitted = true }, null, 21), Unit)
        val done = vm.formState.value
        assertTrue(submitted && done.completed && !done.isSubmitting && done.submitSignal == null)
        runBlock(SuspendTask(vm, OptionsParams(), null, 22), Unit)
        assertEquals(3, vm.formState.value.step)
        runBlock(SuspendTask(vm, OptionsRequest(), null, 23), Unit)
        assertEquals(2, vm.formState.value.step)

        var closed = false
        // Built with the application, a close callback and a state holding the finished form. The
        // block must run the callback and show the toast checked below.
        runBlock(ActionContinuation(app, { closed = true }, mutableStateOf(done), null, 7))
        assertTrue(closed)
        assertEquals("Load registered", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun screenBlocksUpdateTheirViewModels() {
        var pushOn: Any? = null
        // A granted push state has to reach the callback as true.
        runBlock(SuspendTask(Callback { pushOn = it }, mutableStateOf(PushUiState(PushGranted(""), null, false)), null, 0))
        assertEquals(true, pushOn)

        var fetches = 0
        // fetches counts calls to the fetch lambda. Starting from an error state, block 2 must
        // emit the message and trigger exactly one fetch, whose result 1 becomes the content.
        val content = ContentViewModel { ++fetches }.apply { state.value = ViewState(error = "offline") }
        runBlock(SuspendTask(content, "saved", null, 2), Unit)
        assertEquals(ShowMessage("saved"), events(content, 1).single())
        waitUntil { fetches == 1 }
        assertEquals(ViewState(content = 1), content.state.value)

        val cargo = CargoViewModel(api)
        runBlock(SuspendTask(cargo, CargoParams("1001"), null, 3))
        waitUntil { cargo.cargo.value != null }
        assertEquals("1001" to "مواد غذایی", cargo.cargoId to cargo.cargo.value!!.name)
        val route = RouteViewModel(api)
        runBlock(SuspendTask(route, RouteParams("2001"), null, 4))
        waitUntil { route.route.value != null }
        val waybill = WaybillViewModel(api)
        runBlock(SuspendTask(waybill, WaybillParams("2001"), null, 5))
        waitUntil { waybill.state.value.waybill != null }

        // An upload in progress with a file name, so the block's reset to false and an empty name
        // can be seen, along with its two events in order.
        waybill.state.value = waybill.state.value.copy(isUploading = true, fileName = "w.jpg")
        runBlock(SuspendTask(waybill, "uploaded", null, 6), Unit)
        assertEquals(false to "", waybill.state.value.run { isUploading to fileName })
        assertEquals(listOf(ShowMessage("uploaded"), NavigateTo(CarrierWaybillsRoute)), events(waybill, 2))

        val session = SessionViewModel(api)
        val stats = UserStats(3, null)
        // The stats are the block's argument and end up in SessionState with both flags false.
        runBlock(SuspendTask(session, null, 9), stats)
        assertEquals(SessionState(false, false, stats), session.state.value)

        val cache = CacheStore()
        runBlock(SuspendTask(cache, "load/1001", null, 13))
        assertEquals(setOf(CacheKey("load/1001")), cache.keys.value)

        var disposed = false
        val verification = ViewModelState().apply { uiState.value = SettingsState(code = "1234") }
        runBlock(SuspendTask(verification, Disposable { disposed = true }, null, 14))
        assertTrue(disposed && verification.uiState.value == SettingsState())

        var accepted = false
        val search = SearchViewModel()
        runBlock(SuspendTask(search, ValueCallback { accepted = true }, null, 18), Unit)
        assertTrue(accepted && search.state.value.interactionKind == "changes_accepted")

        val results = ResultsViewModel()
        // Two items are split into a name list and a value list, with selectedIndex 0. The empty
        // list below gives -1 instead.
        runBlock(SuspendTask(results, null, 24), listOf(ResultItem("a", 1), ResultItem("b", 2)))
        assertEquals(ResultsState(false, false, listOf("a", "b"), listOf(1, 2), 0, false), results.results.value)
        runBlock(SuspendTask(results, null, 24), emptyList<ResultItem>())
        assertEquals(-1, results.results.value.selectedIndex)

        // A real activity is needed so the permission request can be read from its shadow: true
        // requests nothing, while false requests CAMERA.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        runBlock(SuspendTask(activity, mutableStateOf(true), null, 28))
        assertNull(shadowOf(activity).lastRequestedPermission)
        runBlock(SuspendTask(activity, mutableStateOf(false), null, 28))
        assertEquals(listOf(Manifest.permission.CAMERA), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())

        var ran = false
        runBlock(SuspendTask(ValueCallback { ran = true }, mutableStateOf(true), null, 29))
        assertTrue(ran)
    }

    @Test
    fun pushSettingsFollowThePermission() {
        val settings = SettingsViewModel(app)
        // A user id is set so the test can see which permission states keep it: blocked keeps it,
        // while off clears it to null.
        Analytics.userId = "09121234567"
        // Granted with push_notifications in the set gives PushGranted with an empty value, and
        // push enabled in both places.
        runBlock(SuspendTask(settings, null, 25), PermissionSettings(true, 41, null, setOf("push_notifications")))
        assertEquals(PushGranted(""), settings.settingsState.value.status)
        assertTrue(settings.pushSettings.enabled && settings.settingsState.value.enabled)
        runBlock(SuspendTask(settings, null, 25), PermissionSettings(true, 42, "blocked", emptySet()))
        assertEquals(PushBlocked, settings.settingsState.value.status)
        assertTrue(!settings.pushSettings.enabled && Analytics.userId != null)
        runBlock(SuspendTask(settings, null, 25), PermissionSettings(false, null, null, emptySet()))
        assertEquals(PushOff to null, settings.settingsState.value.status to Analytics.userId)
    }

    @Test
    fun loadEffects() {
        val events = mutableListOf<Any>()
        // The first block carries a URL and the second a message. Both reach the same sink, in
        // call order.
        runBlock(ActionContinuation("https://pay.example/1", EventSink { events += it }, null, null))
        runBlock(ActionContinuation(null, EventSink { events += it }, "paid", null))
        assertEquals(listOf(UrlEvent("https://pay.example/1"), MessageEvent("paid")), events)

        val loads = LoadViewModel(api)
        runBlock(ActionContinuation(loads, "1001", null, 1), Load("1001", "Published"))
        // isRefreshing and detail are neutralised before comparing, because detail arrives later
        // from the backend, as the wait below shows.
        assertEquals(LoadState(isLoading = false, load = Load("1001", "Published")), loads.state.value.copy(isRefreshing = false, detail = null))
        waitUntil { loads.state.value.detail != null }
        assertEquals("BK-1001", loads.state.value.detail!!.orderNumber)

        val prefs = mutablePreferencesOf()
        // The mutable preferences are the block's argument and are written in place, so the same
        // object is read afterwards.
        runBlock(ActionContinuation(longPreferencesKey("last_sync"), 42L, null, 3), prefs)
        assertEquals(42L, prefs[longPreferencesKey("last_sync")])

        val search = SearchViewModel().apply { state.value = SearchState(interactionKind = "changes_accepted") }
        runBlock(ActionContinuation(app, search, mutableStateOf(search.state.value), null, 6))
        assertEquals("Changes accepted" to null, ShadowToast.getTextOfLatestToast() to search.state.value.interactionKind)

        val input = TextInputViewModel(api).apply { state.value = TextInputState(interactionKind = "carrier_proposal_accepted", load = Load("1001", "Draft")) }
        runBlock(ActionContinuation(app, input, mutableStateOf(input.state.value), null, 8))
        assertEquals("Carrier proposal accepted", ShadowToast.getTextOfLatestToast())
        assertNull(input.state.value.interactionKind)
        waitUntil { (input.state.value.load as Load).status == "Published" }

        val logs = mutableListOf<String>()
        // Captures every logged message so the two payment failure lines can be compared exactly.
        // The amount keeps its scale and prints as 12.50.
        Timber.plant(object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                logs += message
            }
        })
        val progress = ProgressViewModel().apply { state.value = ProgressState(isPaying = true) }
        runBlock(ActionContinuation(progress, BigDecimal("12.50"), null, 14), FailureEvent("declined"))
        assertEquals(ProgressState(), progress.state.value)
        assertEquals(listOf("Payment Failed: 12.50", "Payment failure reason: declined"), logs)
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun libraryBlocksRunOnTheirLibraries() {
        // The holder starts with a running Job. The block must cancel it, replace it with a
        // LaunchedJob and return true.
        val running = Job()
        val holder = JobHolder().apply { jobRef.set(running) }
        assertEquals(true, runBlock(SuspendTask(holder, null, 7)))
        assertTrue(running.isCancelled && holder.jobRef.get() is LaunchedJob)

        assertEquals(42, runBlock(SuspendTask(ValueCallback { 42 }, null, 11)))
        // The receiver lambda is cast to Function2 so it can be handed to SuspendTask as an
        // ordinary function value.
        val block: suspend CoroutineScope.() -> Any? = { 7 }
        assertEquals(7, runBlock(SuspendTask(block as Function2<*, *, *>, null, 26)))

        val prefs = preferencesOf(stringPreferencesKey("a") to "1")
        // With only key a stored, the set {a} gives false and {a, b} gives true.
        assertEquals(false, runBlock(SuspendTask(setOf("a"), null, 27), prefs))
        assertEquals(true, runBlock(SuspendTask(setOf("a", "b"), null, 27), prefs))
    }
}
