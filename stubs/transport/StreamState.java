// Stand-in for the call library's client-stream transport state: once a stream is ready its
// headers and path are handed to the transport, which can't run here; it keeps them.
package transport;

import io.grpc.Metadata;

public class StreamState {
    public final Object lock = new Object();
    public Metadata headers;
    public String path;
    public boolean ready;

    public static void streamReady(StreamState state, Metadata headers, String path) {
        state.headers = headers;
        state.path = path;
        state.ready = true;
    }
}
