// Stand-in for gRPC's DelayedStream (package-private in grpc-core): a stream whose real stream is
// given later, once.
package transport

import io.grpc.internal.ClientStream

open class DelayedStream {
    private var realStream: ClientStream? = null

    /** Takes the real stream if none is set yet; nothing is queued here, so no task is returned. */
    fun setStream(stream: ClientStream): Runnable? {
        synchronized(this) {
            if (realStream == null) realStream = stream
        }
        return null
    }
}
