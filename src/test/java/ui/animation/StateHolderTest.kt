/*
 * Exercises StateHolder through a Holder subclass whose hooks log into calls. The integer kind
 * picks a behaviour: 0 an observable property, 5 a pool, 7 a membership tracker, and 8 a
 * read-write lock. The e0_2 constructor feeds isVisibleState.
 */
package ui.animation

import android.view.View
import androidx.fragment.app.e0_2
import androidx.test.core.app.ApplicationProvider
import java.util.ArrayDeque
import java.util.concurrent.locks.ReentrantReadWriteLock
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StateHolderTest {
    private class Holder : StateHolder {
        constructor(state: Any?, kind: Int) : super(state, kind)
        constructor(kind: Int) : super(kind)
        constructor(operation: e0_2) : super(operation)
        val calls = mutableListOf<Any?>()
        override fun attach(node: D.n_2, scope: kotlinx.coroutines.CoroutineScope) {}
        override fun detach(node: D.n_2) {}
        /**
         * Logging state alongside the old and new values shows whether state was already updated
         * when afterChange ran.
         */
        override fun afterChange(property: Nd.i_2, oldValue: Any?, newValue: Any?) { calls.addAll(listOf(oldValue, newValue, state)) }
        override fun getItems(): List<*> = emptyList<Any>()
        override fun getCount() = 0
        override fun onFirstAdded() { calls += "first" }
        override fun onLastRemoved() { calls += "last" }
    }

    private fun visible(final: Int, visibility: Int, alpha: Float = 1f) = Holder(e0_2(final,
        e0_2.Target(View(ApplicationProvider.getApplicationContext()).also { it.visibility = visibility; it.alpha = alpha }))).isVisibleState()

    @Test
    fun eachKindKeepsItsRule() {
        val property = Holder(1, 0)
        property.setValue(Holder::calls, 2)
        // For 1 to 2, the log [1, 2, 2] shows state already held 2 when the hook ran.
        assertEquals(listOf<Any?>(1, 2, 2), property.calls)
        assertEquals("ObservableProperty(value=2)", property.toString())

        val pool = Holder(5)
        // After 25 offers the pool holds 20, so offers beyond 20 are not kept.
        repeat(25) { pool.offer(object : M2.h_2 {}) }
        assertEquals(20, (pool.state as ArrayDeque<*>).size)

        val tracker = Holder(7)
        // a and b are equal but separate String objects. Whatever the tracker compares, the five
        // updates must log one "first" and one "last", and removing a member that is already
        // absent adds nothing.
        val a = String(charArrayOf('x'))
        val b = String(charArrayOf('x'))
        listOf(a to true, b to true, a to false, a to false, b to false).forEach { tracker.updateMembership(it.first, it.second) }
        assertEquals(listOf<Any?>("first", "last"), tracker.calls)

        // The test thread takes the write lock itself, and unlockWrite must release it on that
        // same thread.
        val lock = Holder(8)
        (lock.state as ReentrantReadWriteLock).writeLock().lock()
        lock.unlockWrite()
        assertFalse((lock.state as ReentrantReadWriteLock).isWriteLocked)

        // A GONE view and a VISIBLE view with alpha 0 count as visible for these integers, while
        // INVISIBLE with 2 does not.
        assertTrue(visible(4, View.GONE))
        assertTrue(visible(3, View.VISIBLE, 0f))
        assertFalse(visible(2, View.INVISIBLE))
    }
}
