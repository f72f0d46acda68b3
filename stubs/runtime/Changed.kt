// Stand-in for Compose runtime helpers under an invented name: the runtime's failed-check throw,
// the context's frame clock (withFrameNanos) and snapshotFlow.
package runtime

import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.runtime.snapshotFlow
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow

object Changed {
    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)

    @OptIn(ExperimentalComposeApi::class)
    fun frameClock(context: CoroutineContext): FrameClock = FrameClock(context.monotonicFrameClock)

    fun <T> snapshotFlowOf(block: () -> T): Flow<T> = snapshotFlow(block)

    class FrameClock(val clock: MonotonicFrameClock) {
        suspend fun <R> awaitFrame(onFrame: (Long) -> R): R = clock.withFrameNanos(onFrame)
    }
}
