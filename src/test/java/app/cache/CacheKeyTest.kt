/*
 * Checks that CacheKey equality and hash follow its key list, its source and its extra state, but
 * not its id, which grows by one for each key created.
 */
package app.cache

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sources.ItemSource
import state.ItemState

@RunWith(RobolectricTestRunner::class)
class CacheKeyTest {
    private val source = object : ItemSource {}

    @Test
    fun equalityIgnoresTheUniqueId() {
        val a = CacheKey(listOf("x", 1), source)
        val b = CacheKey(listOf("x", 1), source)
        assertEquals(a.id + 1, b.id)
        assertEquals(a, b)
        assertEquals(a.hashCode(), b.hashCode())

        // Setting extra on just one of two equal keys makes them unequal.
        b.extra = object : ItemState {}
        assertNotEquals(a, b)
        assertNotEquals(a, CacheKey(listOf("x", 1), object : ItemSource {}))
        assertNotEquals(a, CacheKey(listOf("y"), source))
    }
}
