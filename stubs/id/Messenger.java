// Stand-in for androidx.core's InputContentInfoCompat holder: `info` is the content info it wraps.
package id;

public class Messenger {
    public final Object info;

    public Messenger(Object info) {
        this.info = info;
    }
}
