// Stand-in for the gRPC transport's count of credential appliers still pending: when the last one
// completes, the transport runs what waited for them (its shutdown).
package transport

import java.util.concurrent.atomic.AtomicInteger

class CallCounter(pending: Int, private val whenAllCompleted: Runnable) {
    @JvmField val pendingCount = AtomicInteger(pending)

    companion object {
        @JvmStatic
        fun onAllCompleted(counter: CallCounter) = counter.whenAllCompleted.run()
    }
}
