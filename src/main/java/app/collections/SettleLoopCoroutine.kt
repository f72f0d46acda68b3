package app.collections

import kotlinx.coroutines.CoroutineScope
import flows.FlowOps
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import platform.FramePolicy
import runtime.Changed
import runtime.FrameDriver

/**
 * Never returns; it loops over frames until the coroutine is cancelled.
 */
suspend fun settleLoop(driver: FrameDriver, scope: CoroutineScope, frameTimeOverride: SettleState): Nothing {
    val durationScale = Ref.FloatRef()
    durationScale.element = 1.0f
    while (true) {
        val frameCallback = FrameCallback(driver, frameTimeOverride, durationScale, scope, 1)
        // A frame policy in the context is not supported here
        if (coroutineContext[FramePolicy.Key] != null) {
            // Running under a frame policy fails immediately instead of awaiting frames.
            throw ClassCastException()
        }
        Changed.frameClock(coroutineContext).awaitFrame(frameCallback)
        // A duration scale of zero after a frame means the loop stops taking frames until the
        // observed value passes the predicate.
        if (durationScale.element == 0.0f) {
            // Waits until the observed value passes the predicate before the next frame
            FlowOps.awaitFirst(Changed.snapshotFlowOf(SwitchedLambda(scope, 0)), FlowPredicate(2, null))
        }
    }
}
