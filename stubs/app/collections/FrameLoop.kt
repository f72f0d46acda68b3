// Stand-ins for Compose pieces of the infinite transition's run loop under invented names: the
// context's duration scale (ContextValues.read, MotionDurationScale), the tooling override of the
// frame time (SettleState), the per-frame body (FrameCallback, kind 1) and the "scale > 0"
// predicate (FlowPredicate, kind 2); and DataStore's set of files in use with its lock (ActiveFiles).
package app.collections

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.MotionDurationScale
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import runtime.FrameDriver

object ContextValues {
    fun read(context: CoroutineContext): Float = context[MotionDurationScale]?.scaleFactor ?: 1f
}

typealias SettleState = MutableState<State<Long>?>

/** Kind 1: one frame of the run; restarts at the first frame or when the duration scale changed. */
class FrameCallback(
    @JvmField val driver: FrameDriver,
    @JvmField val override: SettleState,
    @JvmField val scale: Ref.FloatRef,
    @JvmField val scope: CoroutineScope,
    @JvmField val kind: Int
) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {
        val timeNanos = override.value?.value ?: frameTimeNanos
        val contextScale = ContextValues.read(scope.coroutineContext)
        if (driver.startTimeNanos == Long.MIN_VALUE || scale.element != contextScale) {
            driver.startTimeNanos = frameTimeNanos
            driver.animations.forEach { it.reset() }
            scale.element = contextScale
        }
        if (scale.element == 0f) {
            driver.animations.forEach { it.skipToEnd() }
        } else {
            driver.onFrame(((timeNanos - driver.startTimeNanos) / scale.element).toLong())
        }
    }
}

/** Kind 2: passes a duration scale above zero. */
class FlowPredicate(@JvmField val kind: Int, @JvmField val target: Any?) : suspend (Any?) -> Boolean {
    override suspend fun invoke(value: Any?): Boolean = value as Float > 0f
}

object ActiveFiles {
    @JvmField val lock = Any()
    @JvmField val paths = LinkedHashSet<String>()
}
