// Stand for Compose runtime internals under invented names: the DisposableEffect scope, the frame
// clock's Choreographer, the Recomposer's loop state and phases, a composition's read recorder and
// the Recomposer's runner-job completion lambda.
package runtime

import android.view.Choreographer
import androidx.compose.runtime.Recomposer
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

typealias EffectScope = androidx.compose.runtime.DisposableEffectScope

typealias RecomposePhase = Recomposer.State

object FrameClock {
    val choreographer: Choreographer get() = Choreographer.getInstance()
}

/** Records a state object read while composing. */
fun interface CompositionTracker {
    fun recordRead(value: Any?)
}

/** The Recomposer's phase flow; [updateState] sets the phase when [expected] is null or current. */
class PhaseFlow(initial: RecomposePhase) {
    @JvmField val flow = MutableStateFlow(initial)

    fun updateState(expected: Any?, phase: RecomposePhase): Boolean =
        if (expected == null) {
            flow.value = phase
            true
        } else {
            flow.compareAndSet(expected as RecomposePhase, phase)
        }
}

/** The Recomposer's run loop: its lock, runner job, phase, pending work and close cause. */
class RecomposeLoop(@JvmField var runnerJob: Job?) {
    @JvmField val stateLock = Any()
    @JvmField val stateFlow = PhaseFlow(RecomposePhase.Inactive)
    @JvmField var workContinuation: Any? = null
    @JvmField var closeCause: Throwable? = null
}

/**
 * Completion lambdas of the runtime. Kind 1: once the runner job of [target] has completed, its
 * close cause is the effect job's [extra] cause (with the runner's own added as suppressed) and the
 * loop is shut down.
 */
class RuntimeLambda(private val kind: Int, private val target: Any?, private val extra: Any?) : (Throwable?) -> Unit {
    override fun invoke(runnerJobCause: Throwable?) {
        check(kind == 1) { "unknown kind $kind" }
        val loop = target as RecomposeLoop
        val cause = extra as Throwable?
        synchronized(loop.stateLock) {
            loop.closeCause = cause?.also { c ->
                if (runnerJobCause != null && runnerJobCause !is java.util.concurrent.CancellationException) {
                    c.addSuppressed(runnerJobCause)
                }
            }
            loop.stateFlow.updateState(null, RecomposePhase.ShutDown)
        }
    }
}
