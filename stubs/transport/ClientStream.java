// Stand-in for the call library's client stream: the method it calls, whether the call goes out as
// GET, and its transport state.
package transport;

public class ClientStream {
    public static class Method {
        public final String fullName;

        public Method(String fullName) {
            this.fullName = fullName;
        }
    }

    public final Method method;
    public final StreamState state = new StreamState();
    public boolean useGet;

    public ClientStream(Method method) {
        this.method = method;
    }
}
