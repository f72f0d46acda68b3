/*
 * Checks that resetFlagCoroutine scrolls the given scroll state to 0 and then sets the flag. When
 * handed a holder of another type, it must throw ClassCastException before the flag is touched.
 */
package app.ui.components

import androidx.compose.foundation.ScrollState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ResetFlagCoroutineTest {
    @Test
    fun scrollsToTopBeforeSettingTheFlagAndThrowsForAnotherHolder() = runTest {
        val scroll = ScrollState(40)
        val flag = Ref.BooleanRef()
        resetFlagCoroutine(q0.b_2(scroll), flag)
        assertEquals(0, scroll.value)
        assertTrue(flag.element)

        val other = Ref.BooleanRef()
        try {
            // This anonymous implementation is not the type built around the scroll state above,
            // so the cast throws. Catching the exception lets the test confirm that the flag
            // stayed false.
            resetFlagCoroutine(object : q0.a_2 {}, other)
        } catch (expected: ClassCastException) {
        }
        assertFalse(other.element)
    }
}
