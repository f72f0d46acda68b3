// Stand-in for the Flutter engine's platform-view callback run on a view's first draw; the
// Flutter host can't run here, so it holds its owner and kind and does nothing.
package io.flutter.plugin.platform;

public final class A_2 implements Runnable {
    public final Object owner;
    public final int kind;

    public A_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
