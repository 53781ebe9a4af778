/*
 * Robolectric UI tests that drive MainActivity's NavHost against the backend that BackendRule
 * starts. They check each destination's screen, its callbacks and what the backend stored. The
 * helpers navigate by typed route, find text, wait up to five seconds for text to appear, and
 * fetch a destination's view model from its back stack entry; postLoad walks the booking form's
 * three steps with fixed values. LoadBoardScopeTest builds a NavHost by hand to check the errors
 * raised when the load board's view model cannot find its graph.
 */
package com.dordadex.mobile

import android.os.Looper
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import backend.BackendRule
import backend.string
import com.dordadex.mobile.core.navigation.BookingFormArgs
import com.dordadex.mobile.core.navigation.BookingListRoute
import com.dordadex.mobile.core.navigation.DialogRoute
import com.dordadex.mobile.core.navigation.ForgotPasswordRoute
import com.dordadex.mobile.core.navigation.LoadBoardGraphRoute
import com.dordadex.mobile.core.navigation.LoadBoardRoute
import com.dordadex.mobile.core.navigation.LoadDetailArgs
import com.dordadex.mobile.core.navigation.PickerPairRoute
import com.dordadex.mobile.core.navigation.SearchFieldRoute
import com.dordadex.mobile.core.navigation.SelectionRoute
import com.dordadex.mobile.core.navigation.TextInputRoute
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import unnamed.AppNavController
import unnamed.ChatDetailArgs
import unnamed.ChatDetailViewModel
import unnamed.ForgotPasswordUiState
import unnamed.ForgotPasswordViewModel
import unnamed.PickerKey
import unnamed.TextInputViewModel

/** The destinations of the app's NavHost, reached by navigating it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h2400dp")
class NavGraphTest {
    /**
     * Order 0 sets backend.url before the order-1 rule launches the activity.
     */
    @get:Rule(order = 0)
    val backend = BackendRule()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * Navigates on the UI thread, the thread that owns the activity's navController.
     */
    private fun go(route: Any) = compose.runOnUiThread { compose.activity.navController.navigate(route) }

    private fun text(text: String) = compose.onNodeWithText(text)

    /**
     * Polls the semantics tree until some node shows the text, and fails the test after 5000 ms.
     */
    private fun waitFor(text: String) = compose.waitUntil(5000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    /** The view model of [type] that the app's component gives the back stack entry of [route], as its screen gets it. */
    private fun <T : ViewModel> viewModel(route: Any, type: Class<T>): T = compose.runOnUiThread {
        // ViewModelProvider returns the instance already stored in the entry, so updates made here
        // reach the visible screen. The route must be on the back stack, or getBackStackEntry
        // throws.
        ViewModelProvider(compose.activity.navController.getBackStackEntry(route), (compose.activity.application as FreightApplication).component)[type]
    }

    private fun shown(vararg texts: String) = texts.forEach { text(it).assertExists() }

    /**
     * performTextReplacement clears the field first, so a field that already had text ends with
     * just the new value.
     */
    private fun fill(vararg fields: Pair<String, String>) = fields.forEach { (label, value) -> text(label).performTextReplacement(value) }

    private fun pick(picker: String, item: String) {
        // Picker buttons read "label: value", so matching the label and colon as a substring finds
        // the button whether or not a value was chosen.
        compose.onNodeWithText("$picker: ", substring = true).performClick()
        waitFor(item)
        text(item).performClick()
    }

    private fun next(title: String) {
        // Waiting for the next step's title makes sure the following fill finds that step's
        // fields.
        text("Next").performClick()
        waitFor(title)
    }

    /** Fills the booking form's three steps, with [cargo] the cargo's name, and submits the load; My loads shows. */
    private fun postLoad(cargo: String) {
        fill("Sender name" to "Ali", "Sender national ID" to "0012345678", "Sender mobile" to "09121234567",
            "Origin postal code" to "1234567890", "Origin address" to "Karaj road")
        pick("Origin province", "اصفهان")
        pick("Origin city", "کاشان")
        next("Receiver and destination")
        fill("Receiver name" to "Reza", "Receiver national ID" to "0098765432", "Receiver mobile" to "09351234567",
            "Destination postal code" to "6134567890", "Destination address" to "Port road")
        pick("Destination province", "خوزستان")
        pick("Destination city", "اهواز")
        next("Cargo and vehicle")
        fill("Cargo name" to cargo, "Proposed fare" to "5000000")
        pick("Vehicle type", "تریلی")
        pick("Cargo category", "مواد غذایی")
        pick("Packaging type", "کیسه")
        // Submit publishes the load and the form then shows My loads, which is awaited before the
        // caller continues.
        text("Submit").performClick()
        waitFor("My loads")
    }

    @Test
    fun twoLoadsPostedOneAfterTheOtherAreBothPublishedAndOpenWithTheirPlacesCargoAndFare() {
        postLoad("Rice")
        // Back on My loads opens step 1 of a fresh form for the second load.
        text("Back").performClick()
        waitFor("Step 1")
        postLoad("Tea")
        // The seeded load is 1001, so the two new loads get ids 1002 and 1003, and both must be
        // Published in the loads table.
        val loads = backend.server.table("loads")
        assertEquals(listOf("Published", "Published"), listOf("1002", "1003").map { loads.getValue(it).string("status") })
        // The list label joins the id and the status. Opening 1003 must show the second load's
        // places, cargo and fare, not the first's.
        waitFor("1003 · Published")
        text("1003 · Published").performClick()
        waitFor("BK-1003")
        shown("Karaj road", "کاشان", "Port road", "اهواز", "Tea", "5000000")
    }

    @Test
    fun aChosenProvincesPickerListsTheProvincesAgainAndMoreAddsTheNextPage() {
        // Adds items 8 to 25 to the provinces table. The first page reaches item 20 but not 21,
        // and More loads the rest, up to 25.
        backend.server.table("provinces").putAll((8..25).associate { "$it" to buildJsonObject { put("id", "$it"); put("name", "استان $it") } })
        // Picks once first, so that reopening the picker must list all provinces again rather than
        // only the chosen one.
        pick("Origin province", "فارس")
        compose.onNodeWithText("Origin province: ", substring = true).performClick()
        waitFor("استان 20")
        text("استان 21").assertDoesNotExist()
        text("More").performClick()
        waitFor("استان 25")
        // After More, the earlier items are still listed alongside the new page.
        shown("تهران", "استان 21")
    }

    @Test
    fun aListThatFailsToLoadShowsTheFailureUnderItsPicker() {
        // With the server stopped, Retry's request cannot connect, and the picker shows the
        // connection error.
        backend.server.stop()
        text("Retry").performClick()
        compose.waitUntil(5000) { compose.onAllNodes(hasText("Failed to connect", substring = true)).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun copyingALoadThatTheFormPublishedGivesADraftWhoseStepsShowTheSourcesValues() {
        postLoad("Rice")
        text("Back").performClick()
        // Copy from a load lists loads by id; choosing 1002 fills a new draft with its values.
        text("Copy from a load").performClick()
        waitFor("1002")
        text("1002").performClick()
        waitFor("Karaj road")
        shown("Step 1", "Ali", "09121234567", "Origin province: اصفهان", "Origin city: کاشان")
        next("Port road")
        shown("Reza", "Destination province: خوزستان", "Destination city: اهواز")
        next("Rice")
        shown("5000000", "Vehicle type: تریلی", "Cargo category: مواد غذایی", "Packaging type: کیسه")
        text("Submit").performClick()
        waitFor("My loads")
        val loads = backend.server.table("loads")
        assertEquals("Published", loads.getValue("1003").string("status"))
        // The copy is submitted as 1003 and carries the source's third-step data unchanged.
        assertEquals(loads.getValue("1002")["stepThreeData"], loads.getValue("1003")["stepThreeData"])
    }

    @Test
    fun copyingASeededLoadShowsItsPlacesCargoAndFareOnTheSteps() {
        text("Copy from a load").performClick()
        waitFor("1001")
        text("1001").performClick()
        waitFor("جاده قدیم کرج، انبار ۱۲")
        shown("علی رضایی", "Origin province: تهران", "Origin city: تهران")
        next("بلوار ساحلی، انبار ۳")
        shown("Destination province: خوزستان", "Destination city: اهواز")
        next("مواد غذایی")
        shown("12.5", "45000000", "Vehicle type: تریلی")
    }

    @Test
    fun theFormsRouteWithADraftsIdOpensItAtItsStepFilled() {
        postLoad("Rice")
        val loads = backend.server.table("loads")
        // Turns a copy of the published load into draft 1500, saved at step 2. Opening its id in
        // the form route must therefore resume at step 2 with that step's values.
        loads["1500"] = JsonObject(loads.getValue("1002") + mapOf("id" to JsonPrimitive("1500"), "status" to JsonPrimitive("Draft"), "currentStep" to JsonPrimitive(2)))
        go(BookingFormArgs("1500"))
        waitFor("Port road")
        shown("Step 2", "Reza", "Destination city: اهواز")
        next("Rice")
        text("Submit").performClick()
        waitFor("My loads")
        // Submitting publishes the draft under its own id rather than creating a new load.
        assertEquals("Published", loads.getValue("1500").string("status"))
    }

    @Test
    fun forgotPasswordResetsThePasswordWithTheBackendsCode() {
        go(ForgotPasswordRoute)
        // With the number empty, Request code is disabled and no validation message shows yet.
        text("Request code").assertIsNotEnabled()
        text("شماره موبایل الزامی است.").assertDoesNotExist()
        // A partial four-digit number shows a validation message and keeps the button disabled.
        text("Mobile number").performTextInput("0912")
        text("شماره موبایل معتبر نیست.").assertExists()
        text("Request code").assertIsNotEnabled()
        text("Mobile number").performTextReplacement("09121234567")
        text("Request code").assertIsEnabled().performClick()
        waitFor("Reset password")
        text("کد تأیید الزامی است.").assertDoesNotExist()
        // Pressing Reset password with empty fields brings up validation messages that were hidden
        // before.
        text("Reset password").performClick()
        text("کد تأیید الزامی است.").assertExists()
        text("رمز عبور الزامی است.").assertExists()
        // Each wrong input comes before the right one, and each shows its message: a three-digit
        // code, a five-character password and a mismatched repeat.
        text("Code").performTextInput("123")
        text("کد تأیید باید 5 رقم باشد.").assertExists()
        // The correct code is read from the backend's otps table for this number.
        text("Code").performTextReplacement(backend.server.table("otps").getValue("09121234567").string("code"))
        text("New password").performTextInput("abc12")
        text("رمز عبور باید حداقل 6 کاراکتر باشد.").assertExists()
        text("New password").performTextReplacement("abc123")
        text("Repeat new password").performTextInput("abc124")
        text("تکرار رمز عبور با رمز عبور یکسان نیست.").assertExists()
        text("Repeat new password").performTextReplacement("abc123")
        text("Reset password").performClick()
        waitFor("New load")
        // A successful reset leads to the booking form, and the backend stores the new password.
        assertEquals("abc123", backend.server.table("users").getValue("09121234567").string("password"))
    }

    @Test
    fun aChangedNumberSendsANewCodeAtOnceWithOneCountdown() {
        go(ForgotPasswordRoute)
        text("Mobile number").performTextInput("09121234567")
        text("Request code").performClick()
        waitFor("Resend code (60)")
        val otps = backend.server.table("otps")
        // Emptying otps shows that the second request really reaches the backend. The countdown
        // must restart at 60.
        otps.clear()
        text("Change number").performClick()
        text("Request code").performClick()
        waitFor("Resend code (60)")
        assertTrue("09121234567" in otps)
        // Advances the main looper one second at a time. Each second must lower the countdown by
        // exactly one, so only one timer is running.
        for (second in 59 downTo 57) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            waitFor("Resend code ($second)")
        }
        // Resend stays disabled while the countdown runs.
        text("Resend code (57)").assertIsNotEnabled()
    }

    @Test
    fun loadDetailShowsTheLoadOrTheFailure() {
        // Id 9999 is absent from the backend, so the detail screen shows the failure; 1001 then
        // loads normally.
        go(LoadDetailArgs("9999"))
        waitFor("Something went wrong")
        go(LoadDetailArgs("1001"))
        waitFor("BK-1001")
    }

    @Test
    fun forgotPasswordStateIsValidByTheFormsRules() {
        val valid = ForgotPasswordUiState("09121234567", "12345", "abc123", "abc123", true, 5, false, false, 0, null, null)
        assertTrue(valid.isValid())
        // Each mask clears exactly one of bits 0 to 3 (0x7fe bit 0, 0x7fd bit 1, 0x7fb bit 2,
        // 0x7f7 bit 3), and every resulting state must be invalid.
        for (mask in listOf(0x7fe, 0x7fd, 0x7fb, 0x7f7)) assertFalse(ForgotPasswordUiState.copy(valid, "0912", "123", "abc12", "abc", 0, false, false, 0, null, null, mask).isValid())
        // 0x77f clears only bit 7 of the eleven.
        assertFalse(ForgotPasswordUiState.copy(valid, "", "", "", "", 0, false, true, 0, null, null, 0x77f).isValid())
        // The same values as valid, but with the fifth one false, must be invalid as well.
        assertFalse(ForgotPasswordUiState("09121234567", "12345", "abc123", "abc123", false, 5, false, false, 0, null, null).isValid())
    }

    @Test
    fun typedRoutesDecodeTheirArgumentsAndTheLoadBoardKeepsOneViewModel() {
        // The typed route's argument reaches its screen, so the conversation id shows as text.
        go(ChatDetailArgs("c-42"))
        text("Conversation").assertExists()
        text("c-42").assertExists()
        text("Back").performClick()
        go(LoadBoardGraphRoute)
        // The phone set here shows on the board and again after Open. This proves both screens
        // share the one instance kept by LoadBoardGraphRoute's entry.
        viewModel(LoadBoardGraphRoute, ChatDetailViewModel::class.java).phone.value = "09120000000"
        text("09120000000").assertExists()
        text("Open").performClick()
        text("Phone").assertExists()
        text("09120000000").assertExists()
        text("Home").performClick()
        text("New load").assertExists()
    }

    @Test
    fun theOtherDestinationsShowTheirScreensAndRunTheirCallbacks() {
        go(BookingListRoute)
        waitFor("1001 · Published")
        val loads = backend.server.table("loads")
        // Adds draft 1002 to the backend after the list has loaded, so it can show only if Refresh
        // fetches it.
        loads["1002"] = JsonObject(loads.getValue("1001") + mapOf("id" to JsonPrimitive("1002"), "status" to JsonPrimitive("Draft")))
        text("Refresh").performClick()
        waitFor("1002 · Draft")
        text("1001 · Published").performClick()
        waitFor("BK-1001")
        // Both entries of the pair picker open the text screen and pass the typed value on to the
        // conversation.
        go(PickerPairRoute)
        text("Open a conversation").performClick()
        text("Value").performTextInput("c-1")
        text("Open").performClick()
        text("c-1").assertExists()
        text("Back").performClick()
        text("Cancel").performClick()
        text("Pick a conversation").performClick()
        text("Value").performTextInput("c-2")
        text("Open").performClick()
        text("c-2").assertExists()
        text("Home").performClick()
        text("New load").assertExists()
    }

    /** The text screens' callbacks go back: over the dialog, one call lands on it, a second would land on the start. */
    @Test
    fun searchFieldScreenShowsItsTitleTakesTypingAndRunsItsActionsAndMessages() {
        go(DialogRoute)
        go(SearchFieldRoute)
        val vm = viewModel(SearchFieldRoute, TextInputViewModel::class.java)
        text("Search").assertExists()
        text("Text").performTextInput("hello")
        text("hello").assertExists()
        assertEquals("hello", vm.state.value.input)
        // The screen consumes a message that comes with an interaction kind: it shows a toast for
        // the kind and clears message.
        vm.state.update { it.copy(message = "Proposal sent", interactionKind = "carrier_proposal_accepted") }
        compose.waitUntil(5000) { vm.state.value.message == null }
        assertEquals("Carrier proposal accepted", ShadowToast.getTextOfLatestToast())
        vm.state.update { it.copy(error = "Failed") }
        text("Retry").performClick()
        text("Failed").assertDoesNotExist()
        // Retry and Close keep the screen open: Close empties the field, the screen still takes
        // new typing, and only Send leaves it.
        text("Close").performClick()
        text("hello").assertDoesNotExist()
        text("Text").performTextInput("hi")
        text("Send").performClick()
        text("Open a conversation").assertExists()
    }

    @Test
    fun textInputScreenShowsItsTitleTakesTypingAndSubmitsOnlyOnSubmit() {
        go(DialogRoute)
        go(TextInputRoute)
        val vm = viewModel(TextInputRoute, TextInputViewModel::class.java)
        text("Text").assertExists()
        compose.onNode(hasSetTextAction()).performTextInput("hello")
        text("hello").assertExists()
        vm.state.update { it.copy(message = "Saved") }
        text("Saved").assertExists() // still here: typing and a message don't submit
        // The message also appears as a toast.
        assertEquals("Saved", ShadowToast.getTextOfLatestToast())
        text("Clear").performClick()
        text("hello").assertDoesNotExist()
        // Only Submit leaves the screen.
        text("Submit").performClick()
        text("Open a conversation").assertExists()
    }

    @Test
    fun selectionScreenListsTheProvincesItsSearchFindsAndAPickGoesBack() {
        go(SelectionRoute)
        // A partial name narrows the list to matching provinces, and an empty query brings them
        // all back.
        text("Search").performTextInput("خوز")
        waitFor("خوزستان")
        text("تهران").assertDoesNotExist()
        text("Search").performTextReplacement("")
        waitFor("تهران")
        for (province in listOf("اصفهان", "فارس", "خراسان رضوی", "آذربایجان شرقی", "خوزستان", "مازندران")) {
            // Each province shows three times, once in each of the screen's lists.
            assertEquals(3, compose.onAllNodesWithText(province).fetchSemanticsNodes().size)
        }
        // Picking from the first list leaves the screen for the booking form.
        compose.onAllNodesWithText("فارس")[0].performClick()
        text("New load").assertExists()
    }

    /** On a phone's screen, the picker sheet's third list and My loads' Back are reached by scrolling. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun longListsScrollOnAPhone() {
        go(SelectionRoute)
        text("Search").performTextInput("ان")
        waitFor("مازندران")
        // On this smaller screen the third match is below the visible area, so it is scrolled to
        // before the click.
        compose.onAllNodesWithText("مازندران")[2].performScrollTo().performClick()
        waitFor("New load")
        val loads = backend.server.table("loads")
        // Copies of load 1001 under ids 1002 to 1040 make My loads long enough to push Back below
        // the visible area.
        for (id in 1002..1040) loads["$id"] = JsonObject(loads.getValue("1001") + mapOf("id" to JsonPrimitive("$id")))
        go(BookingListRoute)
        waitFor("1040 · Published")
        text("Back").performScrollTo().performClick()
        waitFor("New load")
    }
}

/** The load board screen's view model belongs to the load board graph, which must be in the graph and on the back stack. */
@RunWith(RobolectricTestRunner::class)
class LoadBoardScopeTest {
    @get:Rule
    val compose = createComposeRule()

    /**
     * Setting the content must throw IllegalArgumentException; its message tells which requirement
     * failed.
     */
    private fun failure(inGraph: Boolean): String? = assertThrows(IllegalArgumentException::class.java) {
        compose.setContent {
            val context = LocalContext.current
            val nav = remember { AppNavController(context) }
            NavHost(nav, LoadBoardRoute) {
                // Only the load board is registered. The graph route is added when inGraph is true
                // but is never navigated to, so it never reaches the back stack.
                destination<LoadBoardRoute>(PickerKey(nav, PickerKey.BACK), 4, nav)
                if (inGraph) navigation<LoadBoardGraphRoute>(ForgotPasswordRoute) { composable<ForgotPasswordRoute> {} }
            }
        }
    }.message

    @Test
    fun missingFromTheGraph() = assertTrue(failure(false)!!.contains("LoadBoardGraphRoute cannot be found in navigation graph"))

    @Test
    fun missingFromTheBackStack() = assertTrue(failure(true)!!.contains("LoadBoardGraphRoute is on the NavController's back stack"))
}
