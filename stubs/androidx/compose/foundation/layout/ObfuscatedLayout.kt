// Stand-ins for two obfuscated names of foundation-layout that the decompiled code calls (the real
// jar has no such classes): b forwards to PaddingKt, c to SizeKt.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Padding; a default mask leaves its sides at 0 dp, which the callers pass anyway. */
object b {
    @JvmStatic fun h(modifier: Modifier, all: Float) = modifier.padding(all.dp)

    @JvmStatic fun i(modifier: Modifier, horizontal: Float, vertical: Float) = modifier.padding(horizontal.dp, vertical.dp)

    @JvmStatic fun j(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int) = i(modifier, horizontal, vertical)

    @JvmStatic fun k(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int) =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)
}

/** Sizes. */
object c {
    @JvmField val c: Modifier = Modifier.fillMaxWidth()

    @JvmStatic fun c(modifier: Modifier, fraction: Float) = modifier.fillMaxWidth(fraction)

    @JvmStatic fun d(modifier: Modifier, height: Float) = modifier.height(height.dp)

    @JvmStatic fun i(modifier: Modifier, size: Float) = modifier.size(size.dp)
}
