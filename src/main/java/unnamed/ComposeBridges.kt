/*
 * Wraps Compose and Material 3 calls in objects with static methods, and defines the composition
 * locals for the app's typography, shapes and colour palette. Colour longs are Compose's packed
 * Color values: they go in through toULong and come back out through value.toLong, so a Long from
 * one helper can pass to another unchanged. The locals are static, so providing a new value
 * recomposes everything beneath the provider rather than only the code that reads it.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Badge
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

// Compose and Material 3 pieces for the Java screens, with Java-callable
// signatures (colours as Long, sizes as Float in dp).

/** Material 3 Text. fontWeight and style take no default: null means none and the theme's style. */
object CircularRevealScrimKt {
    /**
     * A null style falls back to LocalTextStyle.current at the call site. A null fontWeight leaves
     * the style's own weight in place.
     */
    @JvmStatic @JvmName("text") @Composable
    fun text(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, fontSize: TextUnit = TextUnit.Unspecified,
             fontWeight: FontWeight?, fontFamily: FontFamily? = null, letterSpacing: TextUnit = TextUnit.Unspecified,
             textDecoration: TextDecoration? = null, lineHeight: TextUnit = TextUnit.Unspecified, overflow: TextOverflow = TextOverflow.Clip,
             softWrap: Boolean = true, maxLines: Int = Int.MAX_VALUE, minLines: Int = 1, style: TextStyle?) =
        Text(text, modifier, color, fontSize = fontSize, fontWeight = fontWeight, fontFamily = fontFamily, letterSpacing = letterSpacing,
            textDecoration = textDecoration, lineHeight = lineHeight, overflow = overflow, softWrap = softWrap, maxLines = maxLines,
            minLines = minLines, style = style ?: LocalTextStyle.current)
}

object Surfaces {
    /**
     * When only color is passed, contentColor follows it through contentColorFor, so text on a
     * theme colour gets that colour's matching on-colour.
     */
    @JvmStatic @JvmName("surface") @Composable
    fun surface(modifier: Modifier = Modifier, shape: Shape = RectangleShape, color: Color = MaterialTheme.colorScheme.surface,
                contentColor: Color = contentColorFor(color), tonalElevation: Dp = 0.dp, shadowElevation: Dp = 0.dp,
                border: BorderStroke? = null, content: @Composable () -> Unit) =
        Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content)
}

/** Material 3 Badge; a transparent content colour (0) stands for the default. */
object Badges {
    /**
     * A null modifier is treated as the empty Modifier.
     */
    @JvmStatic @JvmName("badge") @Composable
    fun badge(modifier: Modifier?, containerColor: Color, contentColor: Color, content: @Composable RowScope.() -> Unit) =
        Badge(modifier ?: Modifier, containerColor, if (contentColor == Color.Transparent) contentColorFor(containerColor) else contentColor, content)
}

object Dividers {
    /**
     * Left unset, thickness and colour come from Material's DividerDefaults.
     */
    @JvmStatic @JvmName("divider") @Composable
    fun divider(modifier: Modifier = Modifier, thickness: Dp = DividerDefaults.Thickness, color: Color = DividerDefaults.color) =
        HorizontalDivider(modifier, thickness, color)
}

object IconViews {
    /**
     * Unwraps the model's ImageVectorRef. Without a tint, the icon takes the surrounding content
     * colour.
     */
    @JvmStatic @JvmName("icon") @Composable
    fun icon(icon: ImageVectorRef, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) =
        Icon(icon.vector, contentDescription, modifier, tint)
}

/** An icon as the app's models hold it. */
data class ImageVectorRef(@JvmField val vector: ImageVector)

object RoundedShapes {
    /**
     * The same radius, in dp, is applied to all four corners.
     */
    @JvmStatic fun rounded(radius: Float): Shape = RoundedCornerShape(radius.dp)
}

object ColorUtils {
    /**
     * Keeps the colour's red, green, blue and colour space and replaces only its alpha; for
     * example, alpha 0.5f gives the same colour at half opacity, still as a packed long.
     */
    @JvmStatic fun withAlpha(alpha: Float, color: Long) = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}

object ColorConstants {
    /**
     * Stored as a packed long so Java code can pass it to the Long-taking helpers here.
     */
    @JvmField val BADGE_COLOR = Color(0xFFD32F2F).value.toLong()
}

object Painters {
    /**
     * filterQuality is an index: 0 None, 1 Low, 2 Medium, 3 High. Any other value throws
     * IndexOutOfBoundsException.
     */
    @JvmStatic fun create(image: ImageBitmap, filterQuality: Int) =
        BitmapPainter(image, filterQuality = listOf(FilterQuality.None, FilterQuality.Low, FilterQuality.Medium, FilterQuality.High)[filterQuality])
}

object ClickModifiers {
    /**
     * The value onClick returns is ignored.
     */
    @JvmStatic fun clickable(modifier: Modifier, onClick: () -> Any?) = modifier.clickable { onClick() }
}

/** Foundation's padding, size and background modifiers, with sizes in dp as Float and colours as Long. */
object LayoutModifiers {
    /**
     * The same padding on all four sides.
     */
    @JvmStatic fun padding(modifier: Modifier, all: Float) = modifier.padding(all.dp)

    /**
     * horizontal pads start and end, and vertical pads top and bottom.
     */
    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float) = modifier.padding(horizontal.dp, vertical.dp)

    /**
     * start and end follow the layout direction, so they swap sides in right-to-left layouts.
     */
    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float) =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    @JvmStatic fun height(modifier: Modifier, height: Float) = modifier.height(height.dp)

    @JvmStatic fun size(modifier: Modifier, size: Float) = modifier.size(size.dp)

    /**
     * The Long is read as a packed Color, as produced by the helpers above.
     */
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape) = modifier.background(Color(color.toULong()), shape)
}

/** Arrangement.spacedBy(space dp), as a class that Row and Column both take. */
data class SpacedArrangement(val space: Float) : Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)

/** The app's text styles. */
class Typography(@JvmField val heading: TextStyle, @JvmField val caption: TextStyle)

/** The app's shapes. */
class Shapes(@JvmField val medium: Shape)

object TypographyLocals {
    /**
     * Used when no typography is provided: heading is Material's titleMedium and caption is its
     * bodySmall.
     */
    @JvmField val LOCAL_TYPOGRAPHY = staticCompositionLocalOf {
        androidx.compose.material3.Typography().let { Typography(it.titleMedium, it.bodySmall) }
    }
}

object ShapeLocals {
    /**
     * Used when no shapes are provided: Material's default medium shape.
     */
    @JvmField val LOCAL_SHAPES = staticCompositionLocalOf { Shapes(androidx.compose.material3.Shapes().medium) }
}

object ColorLocals {
    /**
     * Used when no palette is provided: every slot is filled from Material's light colour scheme.
     */
    @JvmField val LOCAL_COLORS = staticCompositionLocalOf {
        lightColorScheme().let { scheme ->
            ColorPalette().apply {
                surface = scheme.surface.value.toLong()
                container = scheme.primaryContainer.value.toLong()
                accent = scheme.primary.value.toLong()
                textPrimary = scheme.onSurface.value.toLong()
                textSecondary = scheme.onSurfaceVariant.value.toLong()
                // background is declared on ThemeColors, not ColorPalette, and is set here with
                // the others.
                background = scheme.background.value.toLong()
            }
        }
    }

    /**
     * The same local under a second name, so providing either one changes both.
     */
    @JvmField val colors = LOCAL_COLORS
}
