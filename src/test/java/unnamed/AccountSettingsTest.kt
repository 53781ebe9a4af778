/*
 * Tests the account settings screen in two ways: by composing it directly with callbacks that
 * record their names, and through the app's NavHost against a BackendRule server.
 * AccountSettingsTest passes fixed header values, a mutable stats value and a replaceable
 * edit-profile callback to AccountSettingsKt.AccountSettingsScreen. Because show() reads those
 * states inside setContent, writing them later recomposes the screen. Tests then check the shown
 * texts and the order of entries in calls. AccountSettingsRouteTest seeds backend tables, sets
 * SessionToken, navigates to AccountRoute and checks the figures the route derives, then checks
 * that confirming sign-out empties the token.
 */
package unnamed

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.unit.dp
import backend.BackendRule
import backend.with
import com.dordadex.mobile.MainActivity
import com.dordadex.mobile.core.navigation.AccountRoute
import java.math.BigDecimal
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountSettingsTest {
    /**
     * Order 0 makes this the outer rule, so the backend starts before the compose rule and is torn
     * down after it.
     */
    @get:Rule(order = 0)
    val backend = BackendRule()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    /**
     * Each callback appends its name here, so assertions see which callbacks fired and in what
     * order; JUnit makes a new instance per test, so the list starts empty.
     */
    private val calls = mutableListOf<String>()
    /**
     * These names only label argument positions 0 to 14 in show(). They need not match the row
     * texts: clicking "My loads" records "settings".
     */
    private val names = listOf("editProfile", "toggle", "settings", "menu", "stats", "support", "notifications", "badges", "history",
        "preferences", "privacy", "terms", "about", "account", "feedback")
    private val callbacks = names.map { name -> Function0Impl { calls += name } }
    /**
     * Null until a test sets it, so the stats card and the row badges are absent at first.
     */
    private val stats = mutableStateOf<UserStats?>(null)
    /**
     * Held in state so a test can swap the edit-profile callback and force the screen to
     * recompose.
     */
    private val editProfile = mutableStateOf(callbacks[0])

    /**
     * The callbacks are passed by position, and the sign-out confirm callback records "confirm".
     */
    private fun show() = compose.setContent {
        AccountSettingsKt.AccountSettingsScreen("Ali Rezaei", ScreenHeader("09121234567", "shipper"), false, stats.value, false, false, editProfile.value,
            callbacks[1], callbacks[2], callbacks[3], callbacks[4], callbacks[5], callbacks[6], callbacks[7], callbacks[8], callbacks[9], callbacks[10],
            callbacks[11], callbacks[12], callbacks[13], callbacks[14], true, false, Function0Impl { calls += "confirm" },
            currentComposer, 0, 0, 0)
    }

    /**
     * Scrolls the node into view first, so rows below the visible area can still be clicked.
     */
    private fun click(text: String) = compose.onNodeWithText(text).performScrollTo().performClick()

    /**
     * onNodeWithText expects exactly one match, so each text listed must be unique on screen as
     * well as present.
     */
    private fun assertShown(vararg texts: String) = texts.forEach { compose.onNodeWithText(it).assertExists() }

    @Test
    fun headerShowsTheNameAndTheSwitchRowItsLabelsAndCallsOnToggle() {
        show()
        assertShown("Account", "Ali Rezaei", "09121234567", "Push notifications", "Alerts about your loads and trips")
        click("Push notifications")
        // Clicking the switch row's label fires only callback 1 and no other callback.
        assertEquals(listOf("toggle"), calls)
    }

    @Test
    fun statsCardShowsTheCountsAndTheRoundedDecimalOnlyWithASummary() {
        show()
        compose.onNodeWithText("Active loads").assertDoesNotExist()
        // Stats without a summary still hide the card.
        stats.value = UserStats(5, null)
        compose.onNodeWithText("Active loads").assertDoesNotExist()
        // The pairs show the rating rounded half up to one decimal, with a trailing zero decimal
        // dropped: 3.45 becomes 3.5, 2.04 becomes 2, 9.96 becomes 10 and 0.04 becomes 0.
        for ((value, text) in listOf("3.45" to "3.5", "2.04" to "2", "9.96" to "10", "0.04" to "0")) {
            stats.value = UserStats(5, StatsSummary(3, 4, BigDecimal(value)))
            assertShown("Active loads", "3", "Completed loads", "4", "Rating", text)
        }
    }

    @Test
    fun newFiguresShowWhenTheScaffoldRecomposesForANewCallback() {
        stats.value = UserStats(5, StatsSummary(3, 4, BigDecimal.ONE))
        show()
        stats.value = UserStats(6, StatsSummary(8, 9, BigDecimal.TEN))
        // Both writes land before the next idle check, so the assertions cover the new figures and
        // the new callback from the same recomposition.
        editProfile.value = Function0Impl { calls += "new editProfile" }
        assertShown("8", "9", "10", "6")
        compose.onNodeWithText("Edit profile").performClick()
        assertEquals(listOf("new editProfile"), calls)
    }

    @Test
    fun groupsShowTheirRowsAndEachRowCallsItsCallback() {
        stats.value = UserStats(5, StatsSummary(3, 4, BigDecimal.ONE))
        show()
        // "7" is active 3 plus completed 4 from the summary, and "5" is the first UserStats value,
        // shown on the Notifications row.
        assertShown("Loads", "My loads", "Your posted loads", "7", "Profile", "Personal information", "Identity", "Documents and verification",
            "Notifications", "5", "Support")
        compose.onNodeWithText("Edit profile").performClick()
        for (row in listOf("My loads", "Personal information", "Identity", "Notifications", "Support")) click(row)
        assertEquals(listOf("editProfile", "settings", "account", "badges", "notifications", "support"), calls)
        // After stats are cleared, the badges disappear rather than falling back to zero.
        stats.value = null
        compose.onNodeWithText("7").assertDoesNotExist()
        compose.onNodeWithText("5").assertDoesNotExist()
        compose.onNodeWithText("0").assertDoesNotExist()
    }

    @Test
    fun dangerActionAsksToConfirmAndDismissCloses() {
        show()
        // The danger row opens a confirmation dialog; Cancel closes it without calling anything,
        // and only Confirm records "confirm".
        click("Sign out")
        assertShown("Sign out of this account?", "You will need to sign in again to use the app.")
        compose.onNodeWithText("Cancel").performClick()
        compose.onNodeWithText("Sign out of this account?").assertDoesNotExist()
        click("Sign out")
        compose.onNodeWithText("Confirm").performClick()
        compose.onNodeWithText("Sign out of this account?").assertDoesNotExist()
        assertEquals(listOf("confirm"), calls)
    }

    @Test
    fun createNavItemDropsTheSubtitleAndBadgeThatTheMaskNames() {
        val icon = ImageVectorRef(ImageVector.Builder("dot", 24.dp, 24.dp, 24f, 24f).build())
        // The mask's bits pick which values are dropped: 8 removes the subtitle, 16 removes the
        // badge, 24 removes both and 0 keeps both.
        for ((mask, expected) in listOf(24 to (null to null), 16 to ("Sub" to null), 8 to (null to 3), 0 to ("Sub" to 3))) {
            val row = AccountSettingsKt.createNavItem("Title", icon, callbacks[0], "Sub", 3, mask).row
            assertEquals(expected, row.subtitle to row.badgeCount)
        }
    }
}

/** The account settings destination of the app's NavHost, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountSettingsRouteTest {
    @get:Rule(order = 0)
    val backend = BackendRule()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun routeShowsTheAccountAndItsFiguresFromTheBackendAndConfirmSignsOut() {
        val server = backend.server
        // Two Delivered loads and one Draft load give Completed 2, Active 1 and 3 on the My loads
        // row.
        for ((id, status) in listOf("1002" to "Delivered", "1003" to "Delivered", "1004" to "Draft")) {
            server.table("loads")[id] = buildJsonObject { put("id", id); put("status", status) }
        }
        // Every booking gets rating 4.46, which the screen rounds to 4.5.
        server.table("bookings").replaceAll { _, booking -> booking.with("rating" to JsonPrimitive("4.46")) }
        // Notifications 1 to 4 are unread and only 5 is read, so the Notifications row shows 4.
        for (id in 1..5) server.table("notifications")["$id"] = buildJsonObject { put("id", "$id"); put("read", id == 5) }
        SessionToken.token = "session"
        // navigate is called through runOnUiThread so it runs on the activity's main thread.
        compose.runOnUiThread { compose.activity.navController.navigate(AccountRoute) }
        // The figures arrive asynchronously, so this polls for up to 5000 ms and fails with a
        // timeout if "Active loads" never appears.
        compose.waitUntil(5000) { compose.onAllNodes(hasText("Active loads")).fetchSemanticsNodes().isNotEmpty() }
        listOf("علی رضایی", "09121234567", "Active loads", "1", "Completed loads", "2", "Rating", "4.5", "My loads", "3", "Notifications", "4").forEach { compose.onNodeWithText(it).assertExists() }
        compose.onNodeWithText("Sign out").performScrollTo().performClick()
        compose.onNodeWithText("Confirm").performClick()
        // Confirming sign-out leaves the session token as an empty string.
        assertEquals("", SessionToken.token)
    }
}
