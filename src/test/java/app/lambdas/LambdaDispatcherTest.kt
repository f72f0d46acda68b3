/*
 * Covers two LambdaDispatcher variants. One navigates a back stack entry through a
 * DestinationNavigator and returns that same entry. The other scrolls PaymentCallbacks by a float
 * delta, keeping the fractional remainder and stopping at maxPosition. RecordingNavigator captures
 * the argument bundle it is asked to navigate with.
 */
package app.lambdas

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import foundation.PaymentCallbacks
import navigation.ControllerState
import navigation.DestinationNavigator
import navigation.NavigatorState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LambdaDispatcherTest {

    @Navigator.Name("recording")
    class RecordingNavigator : Navigator<NavDestination>() {
        var received: Bundle? = null

        override fun createDestination() = NavDestination(this)

        /**
         * Stores the bundle and returns the destination unchanged, so the test can inspect the
         * arguments without a real navigation host.
         */
        override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Extras?): NavDestination? {
            received = args
            return destination
        }
    }

    @Test
    fun navigatesEachEntryWithItsArguments() {
        val recorder = RecordingNavigator()
        val destination = recorder.createDestination()
        val entry = NavBackStackEntry.create(null, destination, Bundle().apply { putInt("id", 7) })
        val navigator = DestinationNavigator(recorder, NavigatorState(ControllerState(null, Lifecycle.State.CREATED, null)))

        val result = LambdaDispatcher(navigator, 28).invoke(entry)

        assertSame(entry, result)
        assertEquals(7, recorder.received!!.getInt("id"))
    }

    @Test
    fun scrollKeepsTheSubPixelRemainderAndStopsAtTheEnd() {
        val scroll = PaymentCallbacks(0)
        scroll.maxPosition.update(10)
        val scrollBy = LambdaDispatcher(scroll, 6)

        // A 3.4 request moves the position by 3 whole pixels, reports the full 3.4 as consumed and
        // carries 0.4 as the remainder.
        assertEquals(3.4f, scrollBy.invoke(3.4f) as Float, 0.0001f)
        assertEquals(3, scroll.position.current())
        assertEquals(0.4f, scroll.remainder, 0.0001f)
        // Only the part up to the end is taken.
        assertEquals(7f, scrollBy.invoke(20f) as Float, 0.0001f)
        // From position 3, only 7 more reaches the maximum of 10, so the request for 20 consumes
        // 7.
        assertEquals(10, scroll.position.current())
    }
}
