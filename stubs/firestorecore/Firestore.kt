// Stand-ins for Firestore's core: a stream's callback (its listener), the client (index
// auto-creation, the active check, its task queue) and a client task.
package firestorecore

class StreamCallback(@JvmField val listener: Any)

class StoreClient {
    @JvmField
    val queue = TaskQueue()
    @JvmField
    var terminated = false
    @JvmField
    var indexAutoCreation = false
    @JvmField
    var indexesDeleted = false

    fun setIndexAutoCreation(enabled: Boolean) {
        indexAutoCreation = enabled
    }

    fun ensureActive() {
        check(!terminated) { "The client has already been terminated" }
    }

    /** Runs queued tasks in order. */
    class TaskQueue {
        /**
         * Runs at once, on the caller; Firestore's AsyncQueue uses its own thread.
         */
        fun enqueue(task: Runnable) = task.run()
    }
}

/** A task on the client; kind 3 deletes all indexes. */
class ClientTask(private val client: StoreClient, private val kind: Int) : Runnable {
    override fun run() {
        client.indexesDeleted = true
    }
}
