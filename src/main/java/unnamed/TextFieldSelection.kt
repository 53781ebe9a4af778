package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import java.util.concurrent.atomic.AtomicReference

// The text field pieces that SelectionUpdateHandler works on when the field's layout moves.

class ObservableValue(initial: Any?) {
    var value by mutableStateOf(initial)
}

enum class HandleMode { None, Selection, Cursor }

/** A rectangle in window coordinates. */
data class BoundsRect(val left: Float, val top: Float, val right: Float, val bottom: Float)

/** Where a layout sits in the window. */
class NodeCoordinates(@JvmField val bounds: BoundsRect, @JvmField var attached: Boolean = true) {
    fun isAttached() = attached

    fun boundsIn(other: NodeCoordinates, clip: Boolean) = BoundsRect(
        bounds.left - other.bounds.left, bounds.top - other.bounds.top, bounds.right - other.bounds.left, bounds.bottom - other.bounds.top)
}

object CoordinateUtils {
    @JvmStatic
    fun boundsInWindow(coordinates: NodeCoordinates) = coordinates.bounds
}

/** Maps the text layout to the window through [coordinates]. */
class CoordinateTransform(val kind: Int, val coordinates: NodeCoordinates)

class TextLayoutData

class OffsetMapper

/** The field's text selection, packed as start shl 32 or end. */
class FieldValue(@JvmField val selection: Long)

object RangeUtils {
    @JvmStatic
    fun isCollapsed(range: Long) = (range ushr 32).toInt() == range.toInt()
}

class LayoutSnapshot(@JvmField var innerCoordinates: NodeCoordinates?, @JvmField var outerCoordinates: NodeCoordinates?, @JvmField val textLayout: TextLayoutData)

interface ToolbarController

class DefaultToolbarController(@JvmField var windowFocused: Boolean) : ToolbarController {
    fun isAvailable() = windowFocused
}

/** The selection's toolbar and whether each handle is in view. */
class SelectionController(@JvmField val startInView: Boolean, @JvmField val endInView: Boolean) {
    var toolbarShown = false

    fun showSelectionToolbar() {
        toolbarShown = true
    }

    fun hideSelectionToolbar() {
        toolbarShown = false
    }
}

object SelectionHandles {
    @JvmStatic
    fun isHandleVisible(controller: SelectionController, start: Boolean) = if (start) controller.startInView else controller.endInView
}

class InputService {
    @JvmField
    val currentSession = AtomicReference<InputSession?>()
}

/** The platform's input method side: the layout and focused selection it was last told. */
class PlatformInputService {
    var layout: List<Any?>? = null
    var focused: FieldValue? = null

    fun updateLayout(value: FieldValue, mapper: OffsetMapper, text: TextLayoutData, transform: CoordinateTransform, inner: BoundsRect, outer: BoundsRect) {
        layout = listOf(value, mapper, text, transform, inner, outer)
    }
}

class InputSession(@JvmField val service: InputService, @JvmField val platformService: PlatformInputService)

class EditorState(private val mode: HandleMode, private val focused: Boolean, private val snapshot: LayoutSnapshot?, @JvmField var inputSession: InputSession?) {
    @JvmField val showCursorHandle = ObservableValue(false)
    @JvmField val showToolbarRequested = ObservableValue(false)
    @JvmField val showSelectionHandleStart = ObservableValue(false)
    @JvmField val showSelectionHandleEnd = ObservableValue(false)
    @JvmField var layoutCoordinates: NodeCoordinates? = null

    fun layoutSnapshot() = snapshot

    fun handleMode() = mode

    fun hasFocus() = focused
}

object EditorSync {
    /** Tells the focused field's input session which selection has the focus. */
    @JvmStatic
    fun syncState(state: EditorState, value: FieldValue, mapper: OffsetMapper) {
        if (state.hasFocus()) state.inputSession?.platformService?.focused = value
    }
}
