// Stand-in for PerfMark, the call library's tracing: its no-op implementation, which records nothing.
package tracing;

public final class Tracing {
    public static final Object impl = new Object();

    private Tracing() {
    }

    public static void startTask() {
    }
}
