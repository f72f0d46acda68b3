package app.callbacks

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ActivityResultForwarderTest {

    @Test
    fun forwardsRequestCodeFirst() {
        val seen = ArrayList<Any?>()
        val forwarder = ActivityResultForwarder(object : ActivityResultHost {
            override fun handleResult(requestCode: Int, intent: Intent?, extra: Any?) {
                seen.addAll(listOf(requestCode, intent, extra))
            }
        })
        val intent = Intent("done")
        forwarder.onResult(intent, 42)
        assertEquals(listOf(42, intent, null), seen)
    }
}
