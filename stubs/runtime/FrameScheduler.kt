// Stand-in for Compose's Recomposer as its frame-awaiter hook reads it: its lock, its state, the
// cause it closed with and the awaiting continuation it hands out once (SchedulerState is
// Recomposer.State).
package runtime

import coroutines.Awaiter

class FrameScheduler {
    @JvmField val lock = Any()
    @JvmField val state = StateCell(SchedulerState.Idle)
    @JvmField var closeCause: Throwable? = null
    @JvmField var awaiter: Awaiter? = null

    fun takeAwaiter(): Awaiter? {
        val taken = awaiter
        awaiter = null
        return taken
    }
}

enum class SchedulerState { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }
