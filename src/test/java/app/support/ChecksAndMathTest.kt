/*
 * Covers a set of support helpers that each act on their own. The precondition checks throw their
 * own exception types with formatted messages. Integer division and log2 use exact rounding and
 * reject bad input, and there are bit and float packing helpers. Coroutine-context operations
 * replace, remove and order elements.
 */
package app.support

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChecksAndMathTest {

    @Test
    fun checksThrowTheirTypeWithFormattedMessages() {
        // The %s placeholder is filled with the argument, so 7 with bad %s gives bad 7, a null
        // message becomes the text null, and a true condition throws nothing.
        assertEquals("bad 7", assertThrows(IllegalArgumentException::class.java) { requireArgumentWith(7, "bad %s", false) }.message)
        assertEquals("n=3", assertThrows(IllegalStateException::class.java) { requireStateWith(3, "n=%s", false) }.message)
        assertEquals("null", assertThrows(NullPointerException::class.java) { requireNonNullMessage(null, null) }.message)
        requireArgumentWith(7, "bad %s", true)
        // An element index must be below the size, so 3 fails for size 3, while a position index
        // may equal it; a negative size is an argument error rather than an index error.
        assertEquals("index (3) must be less than size (3)",
            assertThrows(IndexOutOfBoundsException::class.java) { checkElementIndex(3, 3) }.message)
        assertEquals("index (-1) must not be negative",
            assertThrows(IndexOutOfBoundsException::class.java) { checkElementIndex(-1, 3) }.message)
        assertThrows(IllegalArgumentException::class.java) { checkElementIndex(0, -1) }
        checkPositionIndex(3, 3)
        assertEquals("index (4) must not be greater than size (3)",
            assertThrows(IndexOutOfBoundsException::class.java) { checkPositionIndex(4, 3) }.message)
        assertEquals("end index (2) must not be less than start index (5)",
            assertThrows(IndexOutOfBoundsException::class.java) { checkPositionIndexes(5, 2, 10) }.message)
        assertEquals("start index (-1) must not be negative",
            assertThrows(IndexOutOfBoundsException::class.java) { checkPositionIndexes(-1, 2, 10) }.message)
        assertEquals("end index (11) must not be greater than size (10)",
            assertThrows(IndexOutOfBoundsException::class.java) { checkPositionIndexes(1, 11, 10) }.message)
    }

    @Test
    fun integerMathRoundsAndRejects() {
        // Quotients round toward positive infinity: 7/2 = 3.5 gives 4, -7/2 = -3.5 gives -3, and
        // an exact -4 is kept.
        assertEquals(4, ceilDivide(7, 2))
        assertEquals(-3, ceilDivide(-7, 2))
        assertEquals(4, ceilDivide(-7, -2))
        assertEquals(-4, ceilDivide(8, -2))
        assertThrows(ArithmeticException::class.java) { ceilDivide(1, 0) }
        // log2Int accepts only exact powers of two, so 6 fails arithmetically and 0 fails as a bad
        // argument.
        assertEquals(0, log2Int(1))
        assertEquals(30, log2Int(1 shl 30))
        assertThrows(ArithmeticException::class.java) { log2Int(6) }
        assertThrows(IllegalArgumentException::class.java) { log2Int(0) }
    }

    @Test
    fun bitsAndFloatsPack() {
        // Bit i of the input lands on bit 2i, so 11 = 1011 gives 1 + 4 + 64 = 69, and -1 fills
        // every even bit of 32, which means only the low 16 input bits fit.
        assertEquals(69, spreadBits(11))
        assertEquals(0x55555555, spreadBits(-1))
        // The first float fills the high word (1f is 0x3F800000) and the second fills the low
        // word, so the second's sign never leaks into the first.
        assertEquals(0x3F80000040000000L, packFloatPair(1f, 2f))
        assertEquals(1f, Float.fromBits((packFloatPair(1f, -2f) ushr 32).toInt()))
        // Each dimension shrinks by 6 and stops at zero: 10 becomes 4, and 4 becomes 0 rather than
        // -2.
        assertEquals(packFloatPair(4f, 0f), deflateSize(6f, packFloatPair(10f, 4f)))
        assertEquals(5f, lerpFloat(0f, 10f, 0.5f))
        assertEquals(15f, lerpFloat(0f, 10f, 1.5f))
        assertEquals(2, lerpRoundedInt(0.5f, 0, 3))
        val out = BooleanArray(7)
        // Starting at index 1 with true, runs of 2 true, 1 false and 3 true fill indices 1 to 6,
        // index 0 stays false, and the return is the 6 cells written.
        assertEquals(6, fillAlternatingRuns(out, 1, intArrayOf(2, 1, 3), true))
        assertArrayEquals(booleanArrayOf(false, true, true, false, true, true, true), out)
        assertEquals(Pair("k", 1), pairWith(1, "k"))
        assertThrows(UnsupportedOperationException::class.java) { (singletonSet(1) as MutableSet<Any?>).add(2) }
    }

    private class Tag(val name: String) : AbstractCoroutineContextElement(Tag) {
        companion object Key : CoroutineContext.Key<Tag>
    }

    @Test
    fun contextOperationsKeepTheInterceptorLast() {
        val tag = Tag("a")
        assertSame(tag, getElementForKey(tag, Tag))
        assertNull(getElementForKey(tag, CoroutineName))
        assertSame(EmptyCoroutineContext, minusContextKey(tag, Tag))
        assertSame(tag, minusContextKey(tag, CoroutineName))
        assertSame(tag, plusContext(tag, EmptyCoroutineContext))

        // Adding a dispatcher and a name keeps the tag first and puts the interceptor last.
        val combined = plusContext(tag, Dispatchers.Default + CoroutineName("n"))
        assertEquals(listOf(Tag::class, CoroutineName::class, Dispatchers.Default::class),
            combined.fold(listOf<Any>()) { acc, e -> acc + e::class })
        // An element with the same key replaces the old one rather than joining it.
        val replaced = plusContext(tag, Tag("b"))
        assertEquals("b", (replaced as Tag).name)
    }
}
