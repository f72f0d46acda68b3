/*
 * Checks two effects of activity lifecycle callbacks. MainApplication keeps a reference to the
 * latest created activity, and LifecycleForwarder tells a SessionManager that an activity is
 * available once, however many activities start.
 */
package app.lifecycle

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.MainActivity
import app.MainApplication
import java.util.concurrent.atomic.AtomicBoolean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import session.SessionManager

@RunWith(RobolectricTestRunner::class)
class LifecycleForwarderTest {

    @Test
    fun applicationKeepsTheCurrentActivity() {
        val app = ApplicationProvider.getApplicationContext<MainApplication>()
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The reference is a Ref whose element is replaced on each create, so the second activity
        // takes over from the first even before it resumes.
        assertSame(first.get(), app.currentActivity.element)
        val second = Robolectric.buildActivity(MainActivity::class.java).create()
        assertSame(second.get(), app.currentActivity.element)
        first.pause().stop().destroy()
        assertNull(app.currentActivity.element)
    }

    @Test
    fun sessionHearsOfTheFirstActivityOnce() {
        var calls = 0
        val app = ApplicationProvider.getApplicationContext<Application>()
        app.registerActivityLifecycleCallbacks(LifecycleForwarder(object : SessionManager {
            override fun onActivityAvailable() {
                calls++
            }
        }, AtomicBoolean(true)))
        Robolectric.buildActivity(MainActivity::class.java).setup()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertEquals(1, calls)
    }
}
