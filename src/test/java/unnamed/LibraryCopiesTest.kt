/*
 * Plain JUnit tests, with no Robolectric, for small helper classes. They cover a spring
 * simulation, the equality and strings of value classes, a string splitter, ALPN setup on an SSL
 * socket, popup placement, and a flow collector that tags or filters by index.
 */
package unnamed

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.LayoutDirection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import okhttp3.Protocol
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class LibraryCopiesTest {
    /**
     * updateValues packs two floats into a Long; the high 32 bits hold the value that moves toward
     * the target.
     */
    private fun step(spring: SpringSimulation, millis: Long): Float =
        Float.fromBits((spring.updateValues(0f, 0f, millis) ushr 32).toInt())

    @Test
    fun springStepsTowardsItsTarget() {
        // Under-damped, critically damped and over-damped springs must each move part of the way
        // in one 16 ms step, and reach 100 within 0.01 in one ten-second step.
        for (damping in listOf(0.5f, 1f, 2f)) {
            val spring = SpringSimulation().apply { finalPosition = 100f; dampingRatio = damping; naturalFreq = 10.0 }
            val early = step(spring, 16)
            assertTrue("$damping: $early", early > 0f && early < 100f)
            assertEquals(100f, step(spring, 10_000), 0.01f)
        }
        // A final position of Float.MAX_VALUE is expected to make stepping throw.
        val unset = SpringSimulation().apply { finalPosition = Float.MAX_VALUE }
        assertThrows(IllegalStateException::class.java) { unset.updateValues(0f, 0f, 16) }
    }

    @Test
    fun valueClassesMapTheirInputs() {
        assertEquals(VideoEncoderDataSpace.BT709_LIMITED, VideoEncoderDataSpace(1, 3, 2))
        assertEquals(VideoEncoderDataSpace.BT709_LIMITED.hashCode(), VideoEncoderDataSpace(1, 3, 2).hashCode())
        assertEquals("VideoEncoderDataSpace{standard=6, transfer=7, range=1}", VideoEncoderDataSpace.BT2020_FULL.toString())
        assertNotEquals(VideoEncoderDataSpace.BT2020_FULL, VideoEncoderDataSpace.BT2020_FULL_SDR)
        assertEquals(VideoMimeInfo("video/avc", 8, null), VideoMimeInfo("video/avc", 8, null))
        assertNotEquals(VideoMimeInfo("video/avc", 8, null), VideoMimeInfo("video/avc", 8, CompatibleVideoProfile()))
        assertEquals("QualityRatio{quality=HD, aspectRatio=1}", QualityRatio(QualityLevel.HD, 1).toString())
        assertEquals(QualityRatio(QualityLevel.HD, 1).hashCode(), QualityRatio(QualityLevel.HD, 1).hashCode())
        assertThrows(NullPointerException::class.java) { QualityRatio(null, 1) }
        assertEquals(KeyToken(4), KeyToken(4))
        assertEquals("REMOVED_TASK", TaskSymbols.REMOVED_TASK.symbol)
        // The default is stored as a float's raw bits, so it is decoded with fromBits.
        assertEquals(0.1f, Float.fromBits(StyleDefaults.DEFAULT_LINE_HEIGHT.toInt()), 0f)
    }

    @Test
    fun splitsJoinsAndPlaces() {
        // The empty piece between two separators is kept.
        val parts = ListHolder(ListStore(", ")).split("a, b, , c")
        assertEquals(listOf("a", "b", "", "c"), parts.toList())
        assertEquals("[a, b, , c]", parts.toString())

        val socket = SSLContext.getDefault().socketFactory.createSocket() as SSLSocket
        // HTTP/1.0 is expected to be left out, and the rest keep their order.
        AlpnSslProvider().configure(socket, "example.test", listOf(Protocol.HTTP_2, Protocol.HTTP_1_1, Protocol.HTTP_1_0))
        assertArrayEquals(arrayOf("h2", "http/1.1"), socket.sslParameters.applicationProtocols)

        val provider = OffsetPositionProvider(IntOffset(5, 6).packedValue)
        val window = IntOffset(1000, 1000).packedValue
        val popup = IntOffset(100, 100).packedValue
        // The expected (15, 26) is the anchor's top-left (10, 20) plus the offset (5, 6).
        assertEquals(IntOffset(15, 26).packedValue, provider.calculatePosition(IntRect(10, 20, 30, 40), window, LayoutDirection.Ltr, popup))
        // Near the right edge, x is expected to be 855, which keeps the 100-wide popup inside the
        // 1000-wide window, while y stays 26.
        assertEquals(IntOffset(855, 26).packedValue, provider.calculatePosition(IntRect(950, 20, 990, 40), window, LayoutDirection.Ltr, popup))
    }

    @Test
    fun indexedFlowCollectorTagsAndFilters() = runBlocking {
        val tagged = mutableListOf<IndexedItem<Any?>>()
        // Argument order picks the mode: with the counter second, each value is tagged with the
        // next index.
        val tagger = IndexedFlowCollector(FlowCollector<IndexedItem<Any?>> { tagged += it }, IndexCounter())
        tagger.emit("a")
        tagger.emit("b")
        assertEquals(listOf(IndexedValue(0, "a"), IndexedValue(1, "b")), tagged)

        val passed = mutableListOf<Any?>()
        val filter = IndexedFlowCollector(IndexCounter().apply { count = -1 }, FlowCollector { passed += it })
        // Starting from -1, an item passes only if its index is above the highest so far. So 0 and
        // 2 pass, 1 and the repeated 2 are dropped, and 3 passes.
        listOf(0 to "a", 2 to "b", 1 to "c", 2 to "d", 3 to "e").forEach { filter.emit(IndexedValue(it.first, it.second)) }
        assertEquals(listOf("a", "b", "e"), passed)

        // At Int.MAX_VALUE, one more item is still tagged, and the next is expected to throw
        // rather than wrap.
        val overflowing = IndexedFlowCollector(FlowCollector<IndexedItem<Any?>> {}, IndexCounter().apply { count = Int.MAX_VALUE })
        overflowing.emit("last")
        assertThrows(ArithmeticException::class.java) { runBlocking { overflowing.emit("over") } }
        // Ending with Unit makes the test method return Unit, as JUnit needs a void method.
        Unit
    }
}
