/*
 * Gives Java code static members over Compose APIs: composer and snapshot constants, layout node
 * operations, modifiers, a column measure policy, vector icon building and a fling behaviour.
 * Kotlin objects with @JvmField or @JvmStatic appear in Java as plain static fields and methods.
 * Wrapper classes delegate to the Compose type through `by`, so Java can pass them wherever the
 * Compose interface is expected. For flinging, DensityProvider builds a spline decay from a
 * Density, DensityWrapper turns it into a DecayAnimationSpec, and ThemeDensity drives the scroll
 * with it.
 */
package unnamed

import android.view.View
import android.view.ViewConfiguration
import androidx.compose.animation.SplineBasedFloatDecayAnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.FloatDecayAnimationSpec
import androidx.compose.animation.core.animateDecay
import androidx.compose.animation.core.generateDecayAnimationSpec
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import java.util.WeakHashMap
import kotlin.math.abs

// Java-callable forms of the Compose pieces that AccountSettingsKt uses.

object ComposerDefaults {
    /**
     * Composer.Empty is the marker that Compose returns from rememberedValue when no value has
     * been stored yet.
     */
    @JvmField val EMPTY: Any = Composer.Empty
}

object SnapshotPolicy {
    /**
     * With structural equality, writing a value that is == to the current one leaves readers
     * valid.
     */
    @JvmField val Structural: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}

object LambdaFactory {
    @JvmStatic fun <T> composable(key: Int, block: Any, composer: Composer): T = ComposableLambdas.lambda(key, block, composer)
}

/** The layout node constructor and property setters, as NodeCompanion holds them. */
class ConstructorFn(factory: NodeFactory) : NodeFactory by factory

class SetBlock(setter: NodeSetter) : NodeSetter by setter

object NodeOps {
    /**
     * The backticks let the field be named constructor, which is a Kotlin keyword. Java sees it as
     * a plain field.
     */
    @JvmField val `constructor` = ConstructorFn(NodeCompanion.CONSTRUCTOR)

    /**
     * Each call returns a new SetBlock around the same setter.
     */
    @JvmStatic fun setMeasurePolicy() = SetBlock(NodeCompanion.SET_MEASURE_POLICY)

    @JvmStatic fun setLocalMap() = SetBlock(NodeCompanion.SET_LOCAL_MAP)

    @JvmStatic fun setKeyHash() = SetBlock(NodeCompanion.SET_COMPOUND_KEY_HASH)

    @JvmStatic fun setModifier() = SetBlock(NodeCompanion.SET_MODIFIER)
}

object NodeUpdater {
    @JvmStatic fun set(composer: Composer, block: SetBlock, value: Any?) = Updater.set(composer, block, value)
}

object KeyHashUpdater {
    @JvmStatic fun update(key: Int, composer: Composer, value: Int, block: SetBlock) = MessageFormatter.updateCompoundKey(key, composer, value, block)
}

/** A modifier as the screen's own helpers hand it on. */
data class UiModifier(val modifier: Modifier) : Modifier by modifier

object Modifiers {
    /**
     * The Modifier companion is the empty modifier, so this wraps a modifier that adds nothing.
     */
    @JvmField val EMPTY = UiModifier(Modifier)
}

object ContentModifiers {
    @JvmStatic fun base(): Any = Modifier
}

object ModifierBuilders {
    /**
     * Any value that is not a Modifier makes the cast throw ClassCastException.
     */
    @JvmStatic fun wrap(modifier: Any) = UiModifier(modifier as Modifier)
}

/** Window insets to pad by (the kind is unused). */
class EnabledElement(kind: Int, @JvmField val insets: InsetsValue)

class InsetsValue(insets: WindowInsets) : WindowInsets by insets

object ModifierTools {
    /**
     * materialize expands any composed modifiers against this composer before they are wrapped.
     */
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier) = UiModifier(ComposedModifiers.materialize(composer, modifier))

    /**
     * Only the element's insets are read. windowInsetsPadding pads by them.
     */
    @JvmStatic fun combine(modifier: Modifier, element: EnabledElement) = UiModifier(modifier.windowInsetsPadding(element.insets))
}

class ColumnAlignment(@JvmField val alignment: Alignment.Horizontal)

class ColumnArrangement(@JvmField val arrangement: Arrangement.Vertical)

object ColumnAlignments {
    /**
     * Start alignment matches Column's own default.
     */
    @JvmField val DEFAULT = ColumnAlignment(Alignment.Start)
}

object ColumnArrangements {
    /**
     * Top arrangement matches Column's own default.
     */
    @JvmField val DEFAULT = ColumnArrangement(Arrangement.Top)
}

data class LayoutPolicy(val policy: MeasurePolicy) : MeasurePolicy by policy

object RowColumnKt {
    /**
     * Unwraps both holders so that Column's measure policy gets the plain Compose values.
     */
    @JvmStatic fun columnPolicy(arrangement: ColumnArrangement, alignment: ColumnAlignment, composer: Composer, changed: Int) =
        LayoutPolicy(ColumnLayouts.measurePolicy(arrangement.arrangement, alignment.alignment, composer, changed))
}

object EmptyItems {
    @JvmField val LIST: List<Any?> = emptyList()
}

// Values that the screen reads and drops.
object WeakCaches {
    /**
     * Entries drop out once their View is no longer strongly reachable.
     */
    @JvmField val views = WeakHashMap<View, Any>()
}

class LayoutConstant

object LayoutConstants {
    @JvmField val DEFAULT = LayoutConstant()
}

object ScreenShapes {
    @JvmField val DEFAULT = RectangleShape
}

object ColorValues {
    /**
     * Color.value is the packed ULong. toLong keeps its bits, and SolidBrush undoes this with
     * toULong, so the round trip is exact.
     */
    @JvmField val black = Color.Black.value.toLong()
}

// Vector icons: ImageVector.Builder and PathBuilder in the form that the icon code calls.

/** ImageVector.Builder; the callers' defaults mask (96) keeps the builder's own tint and blend mode. */
class IconBuilder(name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
                  tint: Long, blendMode: Int, autoMirror: Boolean, defaults: Int) {
    /**
     * Width and height become dp, and the viewport stays in path units. The tint, blendMode and
     * defaults arguments do not reach the builder.
     */
    private val builder = ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight, autoMirror = autoMirror)

    fun build() = ImageVectorRef(builder.build())

    companion object {
        @JvmStatic fun addPath(builder: IconBuilder, nodes: List<*>, fill: SolidBrush) {
            // IconNode entries are unwrapped to their PathNode, and other entries are cast to
            // PathNode. Anything else throws ClassCastException.
            builder.builder.addPath(nodes.map { if (it is IconNode) it.node else it as PathNode }, fill = fill.brush)
        }
    }
}

class SolidBrush(color: Long) {
    /**
     * toULong restores the bits that ColorValues.black packed with toLong.
     */
    val brush = SolidColor(Color(color.toULong()))
}

object VectorDefaults {
    @JvmField val fillType = 0
}

class PathRecorder(unused: Int) {
    private val path = PathBuilder()
    @JvmField val nodes: List<PathNode> = path.nodes

    fun moveTo(x: Float, y: Float) { path.moveTo(x, y) }
    fun moveBy(dx: Float, dy: Float) { path.moveToRelative(dx, dy) }
    fun lineTo(x: Float, y: Float) { path.lineTo(x, y) }
    fun lineBy(dx: Float, dy: Float) { path.lineToRelative(dx, dy) }
    fun horizontalTo(x: Float) { path.horizontalLineTo(x) }
    fun horizontalBy(dx: Float) { path.horizontalLineToRelative(dx) }
    fun verticalTo(y: Float) { path.verticalLineTo(y) }
    fun verticalBy(dy: Float) { path.verticalLineToRelative(dy) }
    fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) { path.curveTo(x1, y1, x2, y2, x3, y3) }
    fun curveBy(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) { path.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3) }
    /**
     * This is SVG's relative "s" command. Its first control point is the previous curve's second
     * control point reflected through the current point.
     */
    fun smoothCurveBy(dx1: Float, dy1: Float, dx2: Float, dy2: Float) { path.reflectiveCurveToRelative(dx1, dy1, dx2, dy2) }
    fun close() { path.close() }
}

/** A path node as the icon code lists it: the PathNode it stands for. */
open class IconNode(@JvmField val node: PathNode)
class MoveToNode(x: Float, y: Float) : IconNode(PathNode.MoveTo(x, y))
class MoveByNode(dx: Float, dy: Float) : IconNode(PathNode.RelativeMoveTo(dx, dy))
/**
 * moreThanHalf and positive are the SVG large-arc and sweep flags. The end point is relative to
 * the current point.
 */
class ArcByNode(rx: Float, ry: Float, theta: Float, moreThanHalf: Boolean, positive: Boolean, dx: Float, dy: Float) :
    IconNode(PathNode.RelativeArcTo(rx, ry, theta, moreThanHalf, positive, dx, dy))
class CurveToNode(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) : IconNode(PathNode.CurveTo(x1, y1, x2, y2, x3, y3))
class CurveByNode(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) :
    IconNode(PathNode.RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3))
class HorizontalByNode(dx: Float) : IconNode(PathNode.RelativeHorizontalTo(dx))
class VerticalByNode(dy: Float) : IconNode(PathNode.RelativeVerticalTo(dy))
object CloseNode : IconNode(PathNode.Close)

// The icons, each built once.
object AssignmentCache { @JvmField var icon: ImageVectorRef? = null }
object PersonCache { @JvmField var icon: ImageVectorRef? = null }
object BadgeCache { @JvmField var icon: ImageVectorRef? = null }
object NotificationsCache { @JvmField var icon: ImageVectorRef? = null }
object SupportAgentCache { @JvmField var icon: ImageVectorRef? = null }

/** The switch row's icon: a placeholder bar. */
object SwitchIconCache {
    /**
     * lazy builds the icon on the first get() and returns the same instance afterwards. Access is
     * synchronized by default.
     */
    private val icon by lazy {
        // Traces a 20 by 8 bar in the 24-unit viewport: from (2,8) right to (22,8), down to
        // (22,16), left to (2,16), then closed.
        val path = PathRecorder(0).apply { moveTo(2f, 8f); horizontalBy(20f); verticalBy(8f); horizontalBy(-20f); close() }
        IconBuilder("Switch", 24f, 24f, 24f, 24f, 0, 0, false, 96).apply { IconBuilder.addPath(this, path.nodes, SolidBrush(ColorValues.black)) }.build()
    }

    @JvmStatic fun get() = icon
}

// Compose's default fling behaviour (ScrollableDefaults.flingBehavior), which rememberDensityScale builds.

object DensityDefaults {
    /**
     * This is the platform's scroll friction, which the spline decay uses.
     */
    @JvmField val value = ViewConfiguration.getScrollFriction()
}

object DensityLocals {
    @JvmField val current = LocalDensity
}

/**
 * The spline decay depends on the density, so a new Density needs a new provider.
 */
class DensityProvider(density: Density) : FloatDecayAnimationSpec by SplineBasedFloatDecayAnimationSpec(density)

class DensityWrapper(provider: DensityProvider) : DecayAnimationSpec<Float> by provider.generateDecayAnimationSpec()

/** Flings by the decay, scrolling until the velocity is spent or the content stops consuming. */
class ThemeDensity(private val decay: DensityWrapper) : FlingBehavior {
    override suspend fun ScrollScope.performFling(initialVelocity: Float): Float {
        // A velocity of magnitude 1 or less does not fling. It is returned unchanged as the
        // velocity left over.
        if (abs(initialVelocity) <= 1f) return initialVelocity
        var lastValue = 0f
        // The value starts at 0, so it is the distance travelled since the fling began, and
        // lastValue holds that distance as of the previous frame.
        val state = AnimationState(0f, initialVelocity)
        state.animateDecay(decay) {
            val delta = value - lastValue
            val consumed = scrollBy(delta)
            lastValue = value
            // The fling stops when the content consumes noticeably less than the frame's delta,
            // for example when it consumes 3 of a delta of 12, since 9 exceeds 0.5.
            if (abs(delta - consumed) > 0.5f) cancelAnimation()
        }
        // The return is near zero when the decay runs out, and keeps the velocity at cancellation
        // when the content stopped scrolling.
        return state.velocity
    }
}
