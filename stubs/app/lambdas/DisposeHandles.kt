// Stand for Compose runtime internals that the merged lambdas of this package name without a
// package: the DisposableEffect result (DisposeEffectResult) and the hosts it disposes, the
// snapshot-write signal flag (FrameSignal) and a Choreographer frame callback (FrameCallbackRelay).
package app.lambdas

import android.view.Choreographer
import androidx.compose.runtime.DisposableEffectResult
import java.util.concurrent.atomic.AtomicBoolean

/** Something a DisposableEffect releases when it leaves the composition. */
fun interface DisposableViewHost {
    fun dispose()
}

/** The onDispose of a DisposableEffect; [kind] says which host [target] is. */
class DisposeEffectResult(private val target: Any?, private val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            0 -> (target as DisposableViewHost).dispose()
            1 -> (target as animation.AnimatedHost).dispose()
            else -> (target as animation.AnimatedGroup).dispose()
        }
    }
}

/** The flag that keeps a snapshot-write signal from being sent twice before it is handled. */
object FrameSignal {
    @JvmField val sentFlag = AtomicBoolean(false)
}

/** A frame callback that hands each frame time on to [onFrame]. */
class FrameCallbackRelay(private val onFrame: (Long) -> Unit) : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) = onFrame(frameTimeNanos)
}
