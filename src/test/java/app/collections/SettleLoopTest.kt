/*
 * Runs settleLoop against a frame clock fed by hand through a channel and a duration scale read
 * from Compose state. Each recorded event shows what the loop did with one frame. The trace runs
 * as follows. At frame 1000 it resets and plays 0. At 3000 it plays 2000. At scale 0 and frame
 * 5000 it resets and skips to the end. At scale 0.5 it resets on 7000 and plays 2000 on 8000,
 * because 1000 ns at half scale counts as 2000.
 */
package app.collections

import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.MotionDurationScale
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import runtime.FrameDriver

@RunWith(RobolectricTestRunner::class)
class SettleLoopTest {

    @Test
    fun framesPlayScaledAndPauseWhileScaleIsZero() = runBlocking {
        val scale = mutableStateOf(1f)
        val durationScale = object : MotionDurationScale {
            override val scaleFactor get() = scale.value
        }
        val frames = Channel<Long>()
        val clock = object : MonotonicFrameClock {
            override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R = onFrame(frames.receive())
        }
        val events = ArrayList<String>()
        val driver = FrameDriver()
        driver.animations.add(object : FrameDriver.Animation {
            override fun reset() { events.add("reset") }
            override fun skipToEnd() { events.add("end") }
            override fun onPlayTimeChanged(playTimeNanos: Long) { events.add("$playTimeNanos") }
        })
        val loop = launch(clock + durationScale) { settleLoop(driver, this, mutableStateOf<State<Long>?>(null)) }
        // Sends one frame time and yields so the loop handles it before the test continues; the
        // timeout fails the test instead of hanging if the loop stops receiving.
        suspend fun frame(timeNanos: Long) = withTimeout(5000) { frames.send(timeNanos); yield() }
        frame(1000)
        frame(3000)
        scale.value = 0f
        frame(5000)
        scale.value = 0.5f
        // Publishes the scale change to snapshot observers so the loop sees 0.5 before the next
        // frame.
        Snapshot.sendApplyNotifications()
        frame(7000)
        frame(8000)
        loop.cancel()
        assertEquals(listOf("reset", "0", "2000", "reset", "end", "reset", "0", "2000"), events)
    }
}
