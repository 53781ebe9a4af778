/*
 * Exercises several platform-facing helpers under Robolectric, each with inputs built by hand. It
 * covers font loading through a content provider registered in the test, window insets built per
 * type and with a display cutout, static layout options, a modifier coordinator wrapped around a
 * fixed-size child, and bitmap transformation by config. FontProviderStandIn and Leaf return fixed
 * values, so each assertion can be traced back to a number set in this file.
 */
package unnamed

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.ProviderInfo
import android.content.pm.Signature
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.text.Layout
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.view.DisplayCutout
import android.view.WindowInsets
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.unit.IntOffset
import androidx.core.graphics.Insets
import androidx.core.provider.FontRequest
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PlatformCopiesTest {
    /**
     * Answers every query with one row whose result_code is 3 when the first selection argument is
     * name=Missing and 0 otherwise, and opens each file as a new 64-byte temporary file. The other
     * operations do nothing.
     */
    class FontProviderStandIn : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?) =
            MatrixCursor(arrayOf("_id", "result_code")).apply { addRow(arrayOf(1, if (selectionArgs?.first() == "name=Missing") 3 else 0)) }
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(File.createTempFile("font", ".ttf").apply { writeBytes(ByteArray(64)) }, ParcelFileDescriptor.MODE_READ_ONLY)
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0
    }

    @Test
    fun fontLoaderGivesTypefaceOrResultCode() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The installed package carries a one-byte signature and declares the provider authority,
        // which is what the font requests are checked against.
        shadowOf(context.packageManager).installPackage(PackageInfo().apply {
            packageName = "fonts.provider"
            signatures = arrayOf(Signature(byteArrayOf(1)))
            providers = arrayOf(ProviderInfo().apply { authority = "fonts.authority"; packageName = "fonts.provider" })
        })
        Robolectric.setupContentProvider(FontProviderStandIn::class.java, "fonts.authority")
        // Builds a request for the given package with a single one-byte certificate; cert 1
        // matches the installed signature.
        fun request(pkg: String, cert: Byte, query: String = "name=Sans") = FontRequest("fonts.authority", pkg, query, listOf(listOf(byteArrayOf(cert))))
        val good = request("fonts.provider", 1)
        // The cache key joins one identifier-weight pair per request with semicolons, so two
        // identical requests repeat the same entry.
        assertEquals("${good.identifier}-400;${good.identifier}-400", FontLoader.createCacheKey(400, listOf(good, good)))
        // Traced from these requests: a package other than the installed one yields -1, a
        // certificate byte that differs from the signature yields -2, and the provider's
        // result_code 3 comes back unchanged.
        assertEquals(-1, FontLoader.loadFontSync("a", context, listOf(request("other", 1)), 400).mResult)
        assertEquals(-2, FontLoader.loadFontSync("b", context, listOf(request("fonts.provider", 2)), 400).mResult)
        assertEquals(3, FontLoader.loadFontSync("c", context, listOf(request("fonts.provider", 1, "name=Missing")), 400).mResult)
        val loaded = FontLoader.loadFontSync("d", context, listOf(good), 400)
        assertEquals(0, loaded.mResult)
        assertNotNull(loaded.mTypeface)
        // A second load under cache key d returns the same typeface even though its request names
        // the wrong package, so a cached result wins over the request.
        assertSame(loaded.mTypeface, FontLoader.loadFontSync("d", context, listOf(request("other", 1)), 400).mTypeface)
    }

    @Test
    fun insetsAreBuiltByTypeAndCutout() {
        val builder = InsetsBuilder30()
        // Types 1 and 2 together form the system window insets, top 50 from one and bottom 80 from
        // the other. The values set for 16, 32 and 64 reappear in the platform insets as system
        // gesture, caption bar and tappable element insets.
        builder.setInsets(1, Insets.of(0, 50, 0, 0))
        builder.setInsets(2, Insets.of(0, 0, 0, 80))
        builder.setInsets(16, Insets.of(40, 0, 40, 0))
        builder.setInsets(32, Insets.of(0, 30, 0, 0))
        builder.setInsets(64, Insets.of(0, 0, 0, 60))
        val built = builder.build().impl
        assertEquals(Insets.of(0, 50, 0, 80), built.systemWindowInsets)
        val platformInsets = (built as BaseInsetsImpl).insets
        assertEquals(android.graphics.Insets.of(40, 0, 40, 0), platformInsets.systemGestureInsets)
        assertEquals(android.graphics.Insets.of(0, 30, 0, 0), platformInsets.getInsets(WindowInsets.Type.captionBar()))
        assertEquals(android.graphics.Insets.of(0, 0, 0, 60), platformInsets.tappableElementInsets)
        // Asking the compat builder's impl for the max insets of type 8 is rejected with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { InsetsCompatBuilder().impl.getMaxInsets(8) }

        val cutout = DisplayCutout(android.graphics.Insets.of(0, 40, 0, 0), null, Rect(0, 0, 10, 40), null, null)
        val platform = WindowInsets.Builder().setDisplayCutout(cutout).build()
        val insets = CutoutInsets(InsetsCompatBuilder(), platform)
        assertEquals(40, insets.displayCutout!!.safeInsetTop)
        // Consuming the cutout gives insets with no cutout, while two CutoutInsets built from the
        // same platform insets compare equal.
        assertNull(insets.consumeCutout().impl.displayCutout)
        assertEquals(insets, CutoutInsets(InsetsCompatBuilder(), platform))

        val visible = AtomicBoolean()
        // Only bit 8 of the controllable types decides visibility: 8 or 1 sets the flag, and 1
        // alone clears it.
        ImeVisibilityListener(visible).onControllableInsetsChanged(null, 8 or 1)
        assertTrue(visible.get())
        ImeVisibilityListener(visible).onControllableInsetsChanged(null, 1)
        assertEquals(false, visible.get())
    }

    @Test
    fun staticLayoutFactoryAppliesItsOptions() {
        // Twenty-pixel text in a 60 px width, at most two lines, centred and justified between
        // words; each option is read back from the built layout.
        val params = StaticLayoutParams().apply {
            text = "one two three four five six"
            end = text.length
            paint = TextPaint().apply { textSize = 20f }
            width = 60
            textDirection = TextDirectionHeuristics.LTR
            alignment = Layout.Alignment.ALIGN_CENTER
            maxLines = 2
            ellipsizedWidth = 60
            justificationMode = Layout.JUSTIFICATION_MODE_INTER_WORD
        }
        val layout = StaticLayoutFactory().build(params)
        assertEquals(Layout.Alignment.ALIGN_CENTER, layout.alignment)
        assertEquals(60, layout.width)
        assertEquals(2, layout.maxLines)
        assertEquals(Layout.JUSTIFICATION_MODE_INTER_WORD, layout.justificationMode)
        // Fallback line spacing is on even though the params never set it.
        assertTrue(layout.isFallbackLineSpacingEnabled)
    }

    /**
     * Fixed child: every intrinsic is 1, any alignment line is 7, measuring returns itself,
     * drawing only counts calls, and placing goes straight to placeSelf.
     */
    private class Leaf(node: TreeNode) : Coordinator(node) {
        var drawn = 0
        override fun ensureLookaheadDelegate() {}
        override fun getLookaheadDelegate(): LookaheadDelegate? = null
        override fun getTail() = ModifierNode()
        override fun minIntrinsicWidth(height: Int) = 1
        override fun minIntrinsicHeight(width: Int) = 1
        override fun maxIntrinsicWidth(height: Int) = 1
        override fun maxIntrinsicHeight(width: Int) = 1
        override fun calculateAlignmentLine(alignmentLine: AlignmentLine) = 7
        override fun measure(constraints: Long) = this
        override fun performDraw(canvas: Canvas, layer: GraphicsLayer?) { drawn++ }
        override fun placeAt(position: Long, zIndex: Float, layerBlock: Callback?) = placeSelf(position, zIndex, layerBlock)
    }

    @Test
    fun modifierCoordinatorMeasuresPlacesAndDraws() {
        val node = object : TreeNode() {
            override fun attach(other: TreeNode) {}
            override fun duplicate() = this
        }
        node.owner = OwnerLookup()
        // The layout modifier reports 20 by 10 and places the wrapped leaf 5 px down; its min
        // intrinsic width adds 1 to the leaf's.
        val strategy = object : ModifierNode(), LayoutModifier {
            override fun measure(coordinator: ModifierCoordinator, wrapped: Coordinator, constraints: Long) = object : MeasureResult {
                override val width = 20
                override val height = 10
                override val alignmentLines = emptyMap<AlignmentLine, Int>()
                override fun placeChildren() = wrapped.placeAt(IntOffset(0, 5).packedValue, 0f, null)
            }
            override fun minIntrinsicWidth(coordinator: ModifierCoordinator, wrapped: Coordinator, height: Int) = wrapped.minIntrinsicWidth(height) + 1
            override fun minIntrinsicHeight(coordinator: ModifierCoordinator, wrapped: Coordinator, width: Int) = 0
            override fun maxIntrinsicWidth(coordinator: ModifierCoordinator, wrapped: Coordinator, height: Int) = 0
            override fun maxIntrinsicHeight(coordinator: ModifierCoordinator, wrapped: Coordinator, width: Int) = 0
        }
        val leaf = Leaf(node)
        val coordinator = ModifierCoordinator(node, strategy).apply { wrapped = leaf }
        // Measuring returns the coordinator itself and keeps the constraints it was given.
        assertSame(coordinator, coordinator.measure(42L))
        assertEquals(42L, coordinator.constraints)
        // The leaf's 1 plus the strategy's 1 gives 2.
        assertEquals(2, coordinator.minIntrinsicWidth(0))
        coordinator.placeAt(IntOffset(3, 4).packedValue, 0f, null)
        assertEquals(IntOffset(3, 4).packedValue, coordinator.position)
        // The leaf's line at 7, plus the 5 px that placeChildren moved it down, gives 12.
        assertEquals(12, coordinator.calculateAlignmentLine(FirstBaseline))
        // Once a lookahead delegate exists, its alignmentLines map answers instead: FirstBaseline
        // is 3 from the map, and LastBaseline, which is not in the map, is Unspecified.
        coordinator.ensureLookaheadDelegate()
        coordinator.lookaheadDelegate.alignmentLines[FirstBaseline] = 3
        assertEquals(3, coordinator.calculateAlignmentLine(FirstBaseline))
        assertEquals(AlignmentLine.Unspecified, coordinator.calculateAlignmentLine(LastBaseline))

        var outlines = 0
        // Passes through to a real canvas but counts drawRect calls, which is how the layout-bound
        // outline shows up.
        val canvas = object : Canvas by Canvas(android.graphics.Canvas()) {
            override fun drawRect(left: Float, top: Float, right: Float, bottom: Float, paint: Paint) { outlines++ }
        }
        // The leaf draws on both passes, and the outline is drawn only on the second, after
        // showLayoutBounds is turned on.
        coordinator.performDraw(canvas, null)
        node.owner.showLayoutBounds = true
        coordinator.performDraw(canvas, null)
        assertEquals(2, leaf.drawn)
        assertEquals(1, outlines)
        // With kindSet 512 the strategy is refused at construction with IllegalStateException.
        strategy.kindSet = 512
        assertThrows(IllegalStateException::class.java) { ModifierCoordinator(node, strategy) }
    }

    @Test
    fun bitmapTransformRedrawsDisallowedConfigsIntoANewResult() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val options = TransformOptions(Bitmap.Config.ARGB_8888, null, ImageScale.FIT, false)
        // Wraps a new 4 by 3 bitmap of the given config in a DrawableResult and returns the source
        // bitmap together with the transformed result.
        suspend fun transform(config: Bitmap.Config): Pair<Bitmap, DrawableResult> {
            val bitmap = Bitmap.createBitmap(4, 3, config)
            val input = DrawableResult(BitmapDrawable(context.resources, bitmap), true, DataSource.DISK, "key")
            return bitmap to transformBitmap(this, object : ImageEngine {}, input, options, emptyList(), object : ImageTransformer {}, RequestContext(context))!!
        }
        // An RGB_565 bitmap is redrawn into a new ARGB_8888 bitmap, and the result's flag, data
        // source and key are carried over.
        val (redrawnFrom, redrawn) = transform(Bitmap.Config.RGB_565)
        val redrawnBitmap = (redrawn.drawable as BitmapDrawable).bitmap
        assertTrue(redrawnBitmap !== redrawnFrom)
        assertEquals(Bitmap.Config.ARGB_8888, redrawnBitmap.config)
        assertEquals(listOf(true, DataSource.DISK, "key"), listOf(redrawn.flag, redrawn.source, redrawn.key))
        // A bitmap already in ARGB_8888 is passed through unchanged.
        val (kept, result) = transform(Bitmap.Config.ARGB_8888)
        assertSame(kept, (result.drawable as BitmapDrawable).bitmap)
    }
}
