// Stand-in under one compiled name for androidx.core's InputContentInfoCompat holder (`info` is the
// content info it wraps) and the Flutter host's binary messenger (a plugin's channel to the engine,
// which can't run here; no member of it is used).
package id;

public class Messenger {
    public final Object info;

    public Messenger(Object info) {
        this.info = info;
    }
}
