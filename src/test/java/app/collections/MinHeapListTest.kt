/*
 * MinHeapList is used three ways here: as a max-popping heap that drops duplicates, as a query
 * parameter builder that encodes values, and as a registry of class pairs searched by
 * assignability.
 */
package app.collections

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import registry.ClassPair

@RunWith(RobolectricTestRunner::class)
class MinHeapListTest {

    @Test
    fun popsLargestFirstAndDropsItsCopies() {
        val heap = MinHeapList(2)
        // 9 and 3 are each inserted twice, and popMax removes every copy of the value it returns,
        // so eight inserts yield six values in descending order.
        for (v in intArrayOf(5, 1, 9, 3, 9, 7, 3, 2)) heap.insert(v)
        val out = ArrayList<Int>()
        while (heap.elements.isNotEmpty()) out.add(heap.popMax())
        assertEquals(listOf(9, 7, 5, 3, 2, 1), out)
        // Popping from an empty heap throws IllegalStateException with this message.
        assertEquals("Set is empty", assertThrows(IllegalStateException::class.java) { heap.popMax() }.message)
    }

    @Test
    fun queryBuilderEncodesValuesOnly() {
        val query = MinHeapList(5)
        // The key is stored as given. The value is form-encoded: & becomes %26, = becomes %3D, a
        // space becomes +, and é becomes its UTF-8 bytes %C3%A9.
        query.addParameter("a b", "x&y=z é")
        assertEquals(listOf("a b=x%26y%3Dz+%C3%A9"), query.elements)
    }

    @Test
    fun lookupListsTheTargetOncePerMatchingPair() {
        val registry = MinHeapList(arrayListOf<Any?>(
            ClassPair(CharSequence::class.java, String::class.java),
            ClassPair(Number::class.java, String::class.java),
            ClassPair(Any::class.java, Int::class.javaObjectType)))
        // In each non-empty case only the first pair fits, so the requested class appears once.
        // Boolean fits only the pair starting with Any, whose Integer does not fit String.
        assertEquals(listOf<Any?>(String::class.java), registry.collectAssignable(StringBuilder::class.java, String::class.java))
        assertEquals(listOf<Any?>(CharSequence::class.java), registry.collectAssignable(String::class.java, CharSequence::class.java))
        assertEquals(emptyList<Any?>(), registry.collectAssignable(Boolean::class.javaObjectType, String::class.java))
    }
}
