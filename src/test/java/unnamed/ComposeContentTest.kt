/*
 * Compose UI tests under Robolectric for RenderTask, ScreenStateInvoker and ComposeContent, which
 * pairs an integer kind with a value that Content draws. Most tests keep the value in a
 * mutableStateOf, so changing it recomposes the same content. That lets one test check both the
 * filled and the empty form. Other tests check route registration, the failure of a status label
 * on an unknown value, the QR bitmap's size, and that clicks and typing reach the captured
 * callbacks.
 */
package unnamed

import android.graphics.Bitmap
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.assertWidthIsEqualTo
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.navigation.NavController
import androidx.test.core.app.ApplicationProvider
import androidx.compose.ui.unit.dp
import java.io.File
import java.awt.image.BufferedImage
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ComposeContentTest {
    @get:Rule
    val compose = createComposeRule()

    /**
     * onNodeWithText matches whole texts, and assertExists fails if a text is missing or is found
     * on more than one node.
     */
    private fun assertShown(vararg texts: String) = texts.forEach { compose.onNodeWithText(it).assertExists() }

    @Test
    fun detailColumnScrollsAndShowsTheImageAndTheFiveSections() {
        // A real 4×4 PNG in a temp file gives the image loader something to decode; its URI also
        // serves as the image's content description.
        val png = File.createTempFile("image", ".png").apply { ImageIO.write(BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", this) }
        val url = png.toURI().toString()
        val state = mutableStateOf(CacheState(url, DurationModel("08:00", "12:30", 270, "By road"), "Tehran to Ahvaz", "Load 1001"))
        compose.setContent { Content(ComposeContent(2, state.value)) }
        compose.onNode(hasScrollAction()).assertExists()
        // The image loads asynchronously, so the test waits up to five seconds for a node
        // described by the URI.
        compose.waitUntil(5000) { compose.onAllNodes(hasContentDescription(url)).fetchSemanticsNodes().isNotEmpty() }
        assertShown("Tehran to Ahvaz", "Load 1001", "Duration (minutes)", "270", "Start", "08:00", "End", "12:30", "By road")
        // Without the image, the duration and the second text, those parts must vanish. Even the
        // route text is expected to be gone, yet the column still scrolls.
        state.value = CacheState(null, null, "Tehran to Ahvaz", null)
        compose.onNode(hasContentDescription(url)).assertDoesNotExist()
        compose.onNodeWithText("Tehran to Ahvaz").assertDoesNotExist()
        compose.onNode(hasScrollAction()).assertExists()
    }

    @Test
    fun labelsShowEachValuesStringAndAnUnknownValueThrows() {
        val slot = mutableStateOf<Any>(Weekday.SATURDAY)
        // The kind follows the value's type, 0 for a Weekday and 10 for anything else, so one slot
        // switches between day labels and status labels.
        compose.setContent { Content(ComposeContent(if (slot.value is Weekday) 0 else 10, slot.value)) }
        val days = listOf("Saturday", "Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday")
        val statuses = listOf("Draft", "Published", "Reserved", "Assigned", "Loading", "In transit", "Delivered", "Withdrawn", "Cancelled")
        // Constants pair with labels in declaration order; zip stops at the end of the shorter
        // list.
        for ((value, label) in Weekday.entries.zip(days) + LoadStatus.entries.zip(statuses)) {
            slot.value = value
            compose.onNodeWithText(label).assertExists()
        }
        val unsafe = sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe
        // allocateInstance makes an enum object without running its constructor.
        val unknown = unsafe.allocateInstance(LoadStatus::class.java)
        // Ordinal 9 lies past the nine statuses listed above, so the label's when has no branch
        // for it.
        unsafe.putInt(unknown, unsafe.objectFieldOffset(Enum::class.java.getDeclaredField("ordinal")), 9)
        slot.value = unknown
        // The exception comes out of recomposition, which waitForIdle runs, and not out of the
        // assignment.
        assertThrows(NoWhenBranchMatchedException::class.java) { compose.waitForIdle() }
    }

    @Test
    fun retrySlotShowsItsButtonOnlyWithAnAction() {
        var retries = 0
        val action = mutableStateOf<RetryAction?>(null)
        compose.setContent { Content(ComposeContent(1, action.value)) }
        compose.onNodeWithText("Retry").assertDoesNotExist()
        // Once an action is set, the button appears, and a click on it calls the action once.
        action.value = RetryAction { retries++ }
        compose.onNodeWithText("Retry").performClick()
        assertEquals(1, retries)
    }

    @Test
    fun loadStatusRoutesAreRegistered() {
        val builder = RouteBuilder()
        val context = NavContext()
        ComposeContent(3, LoadRoutes()).invoke(builder, context)
        // Two flat routes are expected in this order, plus one nested route, all carrying the
        // given context.
        assertEquals(listOf("LoadReserved", "LoadWithdrawn"), builder.routes.keys.toList())
        assertEquals(context, builder.routes.getValue("LoadWithdrawn").context)
        assertEquals(context, builder.nestedRoutes.getValue("LoadPublished").inner!!.context)
    }

    @Test
    fun phaseHeaderAndErrorViews() {
        compose.setContent {
            Content(ComposeContent(9, PhaseState("Cargo details", 2, 5)))
            Content(ComposeContent(11, ScreenHeader("My loads", "Shipper")))
            Content(ComposeContent(20, ErrorMessage("No connection")))
            // Four contents share one screen, so each text must appear only once; the kind -1 is
            // still expected to show its message.
            Content(ComposeContent(-1, ErrorMessage("Server error")))
        }
        assertShown("Cargo details", "Step 2 of 5", "My loads", "Shipper", "No connection", "Server error")
    }

    @Test
    fun counterBoxShowsItsFourCountersOnlyWithCounts() {
        val state = mutableStateOf(CountersState(Counts(3, 5, 7, 11)))
        compose.setContent { Content(ComposeContent(13, state.value)) }
        assertShown("First count", "3", "Second count", "5", "Third count", "7", "Fourth count", "11")
        state.value = CountersState(null)
        // Without counts, none of the four labels is drawn.
        compose.onNodeWithText("First count").assertDoesNotExist()
    }

    @Test
    fun qrBitmapIsShownPaddedAt240dp() {
        val bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888)
        compose.setContent { Box(Modifier.testTag("qr")) { Content(ComposeContent(16, bitmap)) } }
        // The tag sits on a wrapping Box, so the expected 264 dp is the 240 dp image plus 24 dp of
        // padding.
        compose.onNodeWithTag("qr").assertWidthIsEqualTo(264.dp)
    }

    @Test
    fun containerListAndStatusViews() {
        compose.setContent {
            // Kind 17 wraps the kind 18 list, so the container must draw its child.
            Content(ComposeContent(17, ComposeContent(18, ListContent(listOf("Tehran", "Karaj")))))
            Content(ComposeContent(19, mutableStateOf(UiStatus.LOADING)))
        }
        assertShown("Tehran", "Karaj", "Loading…")
    }

    @Test
    fun dashboardRowShowsTheItemItsBadgeAboveZeroAndCallsItsOnClick() {
        var clicks = 0
        val icon = ImageVectorRef(ImageVector.Builder("dot", 24.dp, 24.dp, 24f, 24f).build())
        val item = mutableStateOf(DashboardNavItem("My loads", icon, ValueCallback { clicks++ }, "Published loads", 4))
        compose.setContent { Content(ComposeContent(15, item.value)) }
        assertShown("Published loads", "4")
        compose.onNodeWithText("My loads").performClick()
        assertEquals(1, clicks)
        item.value = DashboardNavItem("My loads", icon, ValueCallback { clicks++ }, null, 0)
        // A zero count and no subtitle are expected to hide both the badge and the subtitle.
        compose.onNodeWithText("0").assertDoesNotExist()
        compose.onNodeWithText("Published loads").assertDoesNotExist()
    }

    @Test
    fun renderTaskAndScreenStateInvokerRerunTheirComposablesWithTheCapturedValues() {
        var sent = 0
        var typed = ""
        var removed: Any? = null
        var shown = 0
        // A no-op reused for every ScreenStateInvoker slot that the test doesn't press.
        val nothing = ru1 { Unit }
        compose.setContent {
            Content(RenderTask("Message", TextInputState(input = "Hello", error = "Not sent"), ValueCallback { sent++ }, ValueCallback { }, ValueCallback { },
                Callback { typed = it as String; Unit }, 0))
            Content(RenderTask("Photos", MediaTask("cargo.jpg"), PickerKey(NavController(ApplicationProvider.getApplicationContext()), 20),
                ValueCallback { }, Callback { removed = it; Unit }, ValueCallback { }, 0))
            Content(RenderTask("Pickup", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), "04", "30", ValueCallback { },
                ComposeContent(20, ErrorMessage("Late")), 0, 0))
            Content(ScreenStateInvoker("Account", ru1 { shown++ }, nothing, nothing, nothing, nothing, nothing, nothing, nothing, nothing, nothing,
                nothing, nothing, nothing, nothing, true, false, nothing, ScreenHeader("Ali", "ali@example.com"), true, ScreenScheme.LIGHT, 0))
        }
        assertShown("Message", "Not sent", "Photos", "cargo.jpg", "Pickup", "04:30", "Late", "Account", "Ali", "ali@example.com", "Changes are not saved yet")
        compose.onNodeWithText("Send").performClick()
        // The test expects the typed text to land before the existing text, so the callback gets
        // !Hello.
        compose.onNodeWithText("Hello").performTextInput("!")
        compose.onNodeWithText("Remove").performClick()
        compose.onNodeWithText("Show").performClick()
        // Send and Show each fire once; Remove is expected to pass the MediaTask itself.
        assertEquals(listOf(1, 1), listOf(sent, shown))
        assertEquals("!Hello", typed)
        assertEquals("cargo.jpg", (removed as MediaTask).name)
    }
}
