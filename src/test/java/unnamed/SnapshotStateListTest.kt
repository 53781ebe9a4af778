/*
 * Checks SnapshotStateList as a MutableList, including sublists and list iterators, and then
 * checks that writes go through its snapshot state record and reach the global snapshot's write
 * observer.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class SnapshotStateListTest {
    @Test
    fun behavesAsAList() {
        val list = SnapshotStateList()
        assertTrue(list.add("a"))
        list.add("c")
        list.add(1, "b")
        assertTrue(list.addAll(listOf("d", "e")))
        assertTrue(list.addAll(0, listOf("z")))
        assertEquals(listOf("z", "a", "b", "c", "d", "e"), list.toList())
        assertEquals("z", list.removeAt(0))
        assertTrue(list.remove("e"))
        assertFalse(list.remove("x"))
        assertTrue(list.removeAll(listOf("a")))
        assertFalse(list.removeAll(listOf("q")))
        assertEquals("b", list.set(0, "B"))
        assertTrue(list.retainAll(listOf("B", "d")))
        assertEquals(listOf("B", "d"), list.toList())

        // Writes to a sublist land in the backing list.
        list.subList(1, 2).add(0, "x")
        assertEquals(listOf("B", "x", "d"), list.toList())
        // Trace from B, x, d: next gives B and remove drops it; next gives x and set makes it X;
        // add puts y after it, giving X, y, d.
        val iterator = list.listIterator()
        iterator.next()
        iterator.remove()
        iterator.next()
        iterator.set("X")
        iterator.add("y")
        assertEquals(listOf("X", "y", "d"), list.toList())
        assertEquals(1, list.indexOf("y"))

        // Any write made after an iterator is created invalidates that iterator.
        val stale = list.iterator()
        list.add("w")
        assertThrows(ConcurrentModificationException::class.java) { stale.next() }
        assertThrows(IllegalArgumentException::class.java) { list.subList(2, 1) }
        list.clear()
        assertTrue(list.isEmpty())
    }

    @Test
    fun writesGoThroughTheRecordAndNotifyTheObserver() {
        val written = mutableListOf<Any?>()
        // The observer is global, so the finally block clears it for other tests.
        SnapshotKt.GLOBAL_SNAPSHOT.writeObserver = { written.add(it) }
        try {
            val list = SnapshotStateList()
            list.add(1)
            list.set(0, 2)
            val record = SnapshotKt.current(list.firstStateRecord) as StateListRecord
            assertEquals(listOf(2), record.value)
            // The add and the set count as two modifications, but only the add is structural.
            assertEquals(2, record.modificationCount)
            assertEquals(1, record.structuralModCount)
            // One notification per write, each carrying the list.
            assertEquals(listOf(list, list), written)
            assertNull(list.merge(record, record, record))
            assertTrue(list.toString().startsWith("SnapshotStateList(value=[2])@"))
        } finally {
            SnapshotKt.GLOBAL_SNAPSHOT.writeObserver = null
        }
    }
}
