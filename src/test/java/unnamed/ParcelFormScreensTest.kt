/*
 * Drives the parcel booking form through its three steps against the in-process backend, then
 * decodes the load the backend stored to check each step's data. The main test triggers validation
 * before filling fields and uses the lookup pickers with paging and search. Two smaller tests call
 * buildPackageRequest on raw form data and compose SelectionScreen over a view model whose state
 * the test sets itself. Callbacks append their names to calls, so a test can tell which ones fired
 * and in what order.
 */
package unnamed

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import backend.BackendRule
import backend.string
import com.dordadex.mobile.FreightApplication
import java.math.BigDecimal
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h2400dp")
class ParcelFormScreensTest {
    @get:Rule(order = 0)
    val backend = BackendRule()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<ComponentActivity>()

    private val calls = mutableListOf<String>()
    private fun record(name: String) = ValueCallback { calls += name }
    /**
     * Appends the label and the picked item's name, as in "origin <name>"; the cast assumes
     * LookupValue items.
     */
    private fun recordItem(name: String) = Callback { calls += "$name ${(it as LookupValue).name}" }

    /**
     * Resolves the activity-scoped view model through the app component's factory, so the instance
     * a test updates is the one the composed screen reads.
     */
    private fun <T : ViewModel> viewModel(type: Class<T>) =
        ViewModelProvider(compose.activity, (compose.activity.application as FreightApplication).component)[type]

    /** Waits for [done], running the main looper (where the view models' backend calls resume and searches wait). */
    private fun waitUntil(done: () -> Boolean) = compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); done() }
    private fun waitFor(text: String) = compose.waitUntil(10_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }
    /**
     * Takes the first match, so a text shown on several nodes still passes where a single-node
     * lookup would fail.
     */
    private fun shown(vararg texts: String) = texts.forEach { compose.onAllNodesWithText(it).onFirst().assertExists() }
    private fun click(text: String, substring: Boolean = false) = compose.onNodeWithText(text, substring).performClick()
    private fun type(label: String, text: String) = compose.onNodeWithText(label).performTextReplacement(text)
    /**
     * The picker is found by its label followed by ": ", and its list is awaited because the items
     * load from the backend.
     */
    private fun pick(picker: String, item: String) {
        click("$picker: ", substring = true)
        waitFor(item)
        click(item)
    }

    private fun openForm() = compose.setContent { BookingFormEntry(null, record("submit"), record("back")) }

    @Test
    fun bookingFormWalksThroughItsStepsAndSubmitsTheLoad() {
        // Default dates follow today in the Asia/Tehran zone: tomorrow for the origin, three days
        // on for the destination.
        val today = LocalDate.now(ZoneId.of("Asia/Tehran"))
        openForm()
        shown("New load", "Step 1", "Sender and origin", "${today.plusDays(1)}", "09:00")
        click("Next")
        shown("این فیلد الزامی است.", "کد ملی الزامی است.", "استان مبدأ را انتخاب کنید.", "Sender and origin")
        type("Sender name", "Ali")
        type("Sender national ID", "۰۰۱۲۳۴۵۶۷۸")
        type("Sender mobile", "09121234567")
        type("Origin postal code", "1234567890")
        type("Origin address", "Karaj road")
        // Adds 23 cities, ids 103 to 125, under province 1, so the origin city list spans pages:
        // city 120 is on the first page and 125 appears only after More.
        backend.server.table("cities").putAll((103..125).associate { "$it" to Json.parseToJsonElement("""{"id":"$it","provinceId":"1","name":"شهر $it"}""").jsonObject })
        pick("Origin province", "تهران")
        click("Origin city: ", substring = true)
        waitFor("شهر 120")
        click("More")
        waitFor("شهر 125")
        click("شهر 125")
        click("Next")
        waitFor("Receiver and destination")
        shown("Step 2", "${today.plusDays(3)}", "14:00")
        type("Receiver name", "Reza")
        type("Receiver national ID", "0098765432")
        type("Receiver mobile", "09351234567")
        type("Destination postal code", "6134567890")
        type("Destination address", "Port road")
        click("Destination province: ", substring = true)
        waitFor("اصفهان")
        type("Search", "خوز")
        // This waitUntil, unlike waitFor, runs the main looper, and the province that no longer
        // matches must vanish before the match is clicked.
        waitUntil { compose.onAllNodesWithText("اصفهان").fetchSemanticsNodes().isEmpty() }
        click("خوزستان")
        pick("Destination city", "اهواز")
        click("Next")
        waitFor("Cargo and vehicle")
        // The prefilled 1 ends up as the weight BigDecimal.ONE in the stored package.
        shown("1", "100000000")
        click("Submit")
        shown("نام کالا الزامی است.", "کرایه پیشنهادی الزامی است.", "نوع بارگیر را انتخاب کنید.")
        type("Cargo name", "Rice")
        type("Package count", "۵")
        // Persian digits and grouping commas are accepted: the stored count is 5 and the fare
        // 5000000.
        type("Proposed fare", "5,000,000")
        pick("Vehicle type", "تریلی")
        pick("Cargo category", "مواد غذایی")
        pick("Packaging type", "کیسه")
        click("Submit")
        waitUntil { "back" in calls }
        // A successful submit fires only the back callback and never submit.
        assertEquals(listOf("back"), calls)
        assertEquals("Load registered", ShadowToast.getTextOfLatestToast())
        // The new load is stored under id 1002 with status Published, and each step's data is its
        // own JSON member; the national ID is kept exactly as typed.
        val load = backend.server.table("loads").getValue("1002")
        assertEquals("Published", load.string("status"))
        val origin = Json.decodeFromJsonElement(LoadRequest.serializer(), load.getValue("stepOneData"))
        assertEquals(LoadRequest("Ali", "۰۰۱۲۳۴۵۶۷۸", "09121234567", "${today.plusDays(1)}", "09:00", "1234567890", "Karaj road",
            LookupValue("1", "تهران"), LookupValue("125", "شهر 125")), origin)
        assertEquals("اهواز", Json.decodeFromJsonElement(LoadDestinationRequest.serializer(), load.getValue("stepTwoData")).city?.name)
        val cargo = Json.decodeFromJsonElement(CargoRequest.serializer(), load.getValue("stepThreeData"))
        assertEquals(PackageRequest("Rice", "", "", 5, BigDecimal.ONE, "", false, BigDecimal("5000000"), BigDecimal("100000000"), 0), cargo.cargo)
        assertEquals(listOf("تریلی", "مواد غذایی", "کیسه"), listOf(cargo.vehicleType, cargo.cargoCategory, cargo.packagingType).map { it?.name })
    }

    @Test
    fun buildPackageRequestReadsTheTrimmedFieldsAsTheStepCheckDoes() {
        val data = ShipmentFormData("", "", "", "", "", "", "", null, null, "", "", "", "", "", "", "", null, null,
            " Rice ", " ۱۲ بسته ", " ۲٫۵ ", " ۵۰۰,۰۰۰ ", "x")
        // Fields are trimmed and their digits converted: the count text with a trailing word gives
        // 12, the Persian decimal separator gives 2.5 and the grouped fare gives 500000.
        assertEquals(PackageRequest("Rice", "S", "", 12, BigDecimal("2.5"), "", true, BigDecimal("500000"), BigDecimal.ZERO, 3),
            ParcelFormScreens.buildPackageRequest(data, "S", null, null, 3, true))
        // An unparseable weight makes the whole result null.
        assertNull(ParcelFormScreens.buildPackageRequest(data.copy(weightTons = "heavy"), null, null, null, 0, false))
    }

    @Test
    fun selectionScreenListsTheItemsAndCallsEachPickersCallback() {
        val vm = viewModel(SearchViewModel::class.java)
        vm.state.update { it.copy(title = "Where to", visible = true, items = listOf(LookupValue("1", "تهران"), LookupValue("6", "خوزستان"))) }
        compose.setContent {
            ParcelFormScreens.SelectionScreen(null, recordItem("origin"), recordItem("destination"), recordItem("unloading"), null, null, currentComposer, 0)
        }
        shown("Where to", "Select")
        // Each item's text appears on three nodes; index 0 calls the origin callback, 1
        // destination and 2 unloading.
        compose.onAllNodesWithText("تهران")[0].performClick()
        compose.onAllNodesWithText("خوزستان")[1].performClick()
        compose.onAllNodesWithText("تهران")[2].performClick()
        assertEquals(listOf("origin تهران", "destination خوزستان", "unloading تهران"), calls)
        // Close removes the screen and clears visible in the shared state.
        click("Close")
        compose.onNodeWithText("Where to").assertDoesNotExist()
        assertEquals(false, vm.state.value.visible)
    }
}
