/*
 * Robolectric tests of BookingFormViewModel against the BackendRule server. They are driven mostly
 * through LookupDispatcher and DestinationActions, whose numeric kind picks the view model call.
 * The settle helper polls the form state while idling the main looper, and idleFor on the looper's
 * clock moves debounced searches forward. The tests cover the first loads, the link between
 * province and city, search debounce, paging and refresh, selection, and dispatch to other
 * receivers.
 */
package unnamed

import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import backend.BackendRule
import com.dordadex.mobile.FreightApplication
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BookingFormViewModelTest {
    @get:Rule
    val backend = BackendRule()

    private val component get() = (RuntimeEnvironment.getApplication() as FreightApplication).component
    /**
     * Lazy so that the view model is made inside the test once the server is up; the first test
     * expects creation alone to start the list loads.
     */
    private val vm by lazy { component.create(BookingFormViewModel::class.java) }
    private val looper get() = shadowOf(Looper.getMainLooper())

    private fun field(type: OptionType) = vm.formState.value.field(type)

    private fun ids(type: OptionType) = field(type).options.map { it.id }

    /** Runs the main looper until [done] holds (the backend answers on other threads). */
    private fun settle(done: () -> Boolean) {
        // A ten-second wall-clock limit; on timeout, the message carries the current form state.
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out; state ${vm.formState.value}" }
            // The sleep lets backend threads post their results before the looper runs again.
            Thread.sleep(5)
            looper.idle()
        }
    }

    /**
     * A list counts as loaded when it is cached and no request is in flight.
     */
    private fun loaded(type: OptionType) = settle { field(type).isCached && !field(type).isLoading }

    /**
     * Kinds below 8 use the short constructor, and the rest use the long one with the kind last.
     * The tests expect kind 8 to search origin provinces, 9 to pick one, 10 to search origin
     * cities and 11 to pick one.
     */
    private fun dispatch(kind: Int, arg: Any) =
        (if (kind < 8) LookupDispatcher(vm, kind) else LookupDispatcher(1, vm, BookingFormViewModel::class.java, "", "", 0, 0, kind)).invoke(arg)

    private fun action(receiver: Any, kind: Int) = DestinationActions(0, receiver, receiver.javaClass, "", "", 0, 0, kind).invoke()

    /**
     * Seeds a backend table with rows keyed by id, each with an id, a name and an optional extra
     * field.
     */
    private fun rows(table: String, range: IntRange, extra: Pair<String, String>? = null) = backend.server.table(table).putAll(range.associate {
        "$it" to buildJsonObject { put("id", "$it"); put("name", "ردیف $it"); extra?.let { (k, v) -> put(k, v) } }
    })

    @Test
    fun openingLoadsTheListsButNotTheCities() {
        // Every list except the two city lists must load; the city lists wait for a province.
        for (type in OptionType.entries - OptionType.ORIGIN_CITY - OptionType.DESTINATION_CITY) loaded(type)
        assertEquals((1..7).map { "$it" }, ids(OptionType.ORIGIN_PROVINCE))
        assertEquals((1..7).map { "$it" }, ids(OptionType.DESTINATION_PROVINCE))
        assertEquals(listOf(5, 4, 4), listOf(OptionType.VEHICLE_TYPE, OptionType.CARGO_CATEGORY, OptionType.PACKAGING_TYPE).map { ids(it).size })
        assertEquals(FieldState(), field(OptionType.ORIGIN_CITY))
        assertEquals(FieldState(), field(OptionType.DESTINATION_CITY))
    }

    @Test
    fun choosingAProvinceClearsItsCityAndLoadsItsCities() {
        // Before any province is chosen, a city search is expected to leave the query empty.
        dispatch(10, "اه")
        assertEquals("", field(OptionType.ORIGIN_CITY).lastQuery)
        dispatch(11, LookupValue("101", "تهران"))
        // Choosing a province clears the city picked just before and loads that province's cities.
        dispatch(9, LookupValue("6", "خوزستان"))
        assertNull(field(OptionType.ORIGIN_CITY).selected)
        loaded(OptionType.ORIGIN_CITY)
        assertEquals(listOf("601", "602"), ids(OptionType.ORIGIN_CITY))
        dispatch(10, "بندر")
        looper.idleFor(Duration.ofMillis(250))
        settle { ids(OptionType.ORIGIN_CITY) == listOf("602") }
    }

    @Test
    fun searchWaitsForTypingAndKeepsOnlyTheNewestQuery() {
        loaded(OptionType.VEHICLE_TYPE)
        dispatch(1, "کا")
        looper.idleFor(Duration.ofMillis(200))
        // The second query comes 200 ms in and restarts the 250 ms wait. At 249 ms nothing has
        // been sent and all five items remain; one more millisecond starts the request.
        dispatch(1, "کامیون ت")
        looper.idleFor(Duration.ofMillis(249))
        assertFalse(field(OptionType.VEHICLE_TYPE).isLoading)
        assertEquals(5, ids(OptionType.VEHICLE_TYPE).size)
        looper.idleFor(Duration.ofMillis(1))
        assertTrue(field(OptionType.VEHICLE_TYPE).isLoading)
        loaded(OptionType.VEHICLE_TYPE)
        // Only the newest query's result, id 3, is shown.
        assertEquals(listOf("3"), ids(OptionType.VEHICLE_TYPE))
        // An empty query is expected to start loading at once, with no wait, and to bring back all
        // five items.
        dispatch(1, "")
        assertTrue(field(OptionType.VEHICLE_TYPE).isLoading)
        loaded(OptionType.VEHICLE_TYPE)
        assertEquals(5, ids(OptionType.VEHICLE_TYPE).size)
        for ((kind, type, query) in listOf(Triple(3, OptionType.CARGO_CATEGORY, "غذا"), Triple(5, OptionType.PACKAGING_TYPE, "کارتن"), Triple(8, OptionType.ORIGIN_PROVINCE, "فارس"))) {
            dispatch(kind, query)
            looper.idleFor(Duration.ofMillis(250))
            settle { field(type).options.size == 1 && field(type).options[0].name.contains(query) }
        }
    }

    @Test
    fun loadMoreAndRefreshAppendTheNextPage() {
        // The 5 seeded vehicle types plus the 25 added make 30, which is more than the 20 of the
        // first page.
        rows("vehicle-types", 6..30)
        // Together with 601 and 602, the 23 added cities give province 6 twenty-five cities.
        rows("cities", 603..625, "provinceId" to "6")
        loaded(OptionType.VEHICLE_TYPE)
        assertEquals(20, ids(OptionType.VEHICLE_TYPE).size)
        // Kind 2 loads the next vehicle page, appending ids 21 to 30.
        DestinationActions(vm, 2).invoke()
        settle { ids(OptionType.VEHICLE_TYPE).size == 30 }
        assertEquals((1..30).map { "$it" }, ids(OptionType.VEHICLE_TYPE))
        vm.setDestinationProvince(LookupValue("6", "خوزستان"))
        loaded(OptionType.DESTINATION_CITY)
        DestinationActions(vm, 1).invoke()
        settle { ids(OptionType.DESTINATION_CITY).size == 25 }
        assertEquals(DestinationActions(0, vm, BookingFormViewModel::class.java, "loadMoreOriginProvinces", "loadMoreOriginProvinces()V", 0, 0, 6), DestinationActions(vm, 6))

        loaded(OptionType.CARGO_CATEGORY)
        val api = component.backendApi()
        // The fetch returns two items, and the expected list is the four cached ids followed by
        // them, so a refresh appends.
        vm.refreshOptionsIfStale(OptionType.CARGO_CATEGORY) { TripResult.Success(OptionPage(api.searchCargoCategories(it, 1, 2).items)) }
        settle { ids(OptionType.CARGO_CATEGORY) == listOf("1", "2", "3", "4", "1", "2") }
        var refreshed = false
        vm.refreshOptionsIfStale(OptionType.ORIGIN_CITY) { refreshed = true; TripResult.Success(OptionPage(emptyList())) }
        // Idling gives the fetch a chance to run; origin cities were never loaded, so it must not
        // run.
        looper.idle()
        assertFalse("a list never loaded isn't refreshed", refreshed)
    }

    @Test
    fun selectingSetsTheField() {
        val item = LookupValue("9", "x")
        for ((kind, type) in listOf(0 to OptionType.DESTINATION_CITY, 2 to OptionType.VEHICLE_TYPE, 4 to OptionType.CARGO_CATEGORY, 6 to OptionType.PACKAGING_TYPE, 11 to OptionType.ORIGIN_CITY)) {
            // Each selection is read straight after dispatch, so it must be applied without
            // waiting.
            dispatch(kind, item)
            assertEquals(item, field(type).selected)
        }
    }

    @Test
    fun otherDispatchesReachTheirReceivers() {
        val search = SearchViewModel()
        LookupDispatcher(1, search, SearchViewModel::class.java, "", "", 0, 0, 12).invoke("بار")
        val weight = WeightRange(0.0, 5.0)
        val size = DimensionRange(0.0, 12.0)
        // Kinds 13 and 14 set the weight and dimension filters; sending the same filter again must
        // leave the very same state object.
        for ((kind, filter) in listOf(13 to weight, 14 to size)) {
            LookupDispatcher(1, search, SearchViewModel::class.java, "", "", 0, 0, kind).invoke(filter)
            val set = search.state.value
            LookupDispatcher(1, search, SearchViewModel::class.java, "", "", 0, 0, kind).invoke(filter)
            assertSame(set, search.state.value)
        }
        assertEquals(SearchState(query = "بار", weight = weight, dimensions = size), search.state.value)
        val invoices = InvoiceViewModel()
        LookupDispatcher(1, invoices, InvoiceViewModel::class.java, "", "", 0, 0, 17).invoke("paid")
        assertEquals("paid", invoices.filter.value)

        vm.formState.update { it.copy(load = Load("1001", "Published")) }
        // Action 5 is expected to clear the load placed just before.
        DestinationActions(vm, 5).invoke()
        assertNull(vm.formState.value.load)
        action(search, 7)
        assertTrue(search.state.value.visible)
        var reloads = 0
        action(Refresher { reloads++ }, 8)
        assertEquals(1, reloads)
        val flag = StateHolder(null).apply { state = mutableStateOf(false) }
        action(flag, 10)
        assertTrue(flag.state.value)
        action(flag, 11)
        assertFalse(flag.state.value)
        val job = Job()
        var closed = false
        val service = object : ServiceHolder() {
            var stopped = false
            override fun stop() { stopped = true }
        }
        service.scope = CoroutineScope(job)
        service.connectionManager = ConnectionManager().apply { connection = SocketConnection { closed = true } }
        // Action 13 must cancel the scope, call stop and close the connection.
        action(service, 13)
        assertTrue(job.isCancelled && service.stopped && closed)
        val steps = StepHolder()
        action(steps, 14)
        settle { steps.step.value == 1 }
        val events = mutableListOf<Any>()
        action(EventSink { events += it }, 15)
        assertEquals(listOf(Event.NONE), events)
    }
}
