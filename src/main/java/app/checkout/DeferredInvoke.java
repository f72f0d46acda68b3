package app.checkout;

import app.viewmodel.Entry;

/**
 * Defers calling the callback with value until invoke; both kinds behave the same and call it
 * exactly once.
 */
public final class DeferredInvoke implements Gd.a_2 {
    public final Gd.c_2 callback;
    public final Entry value;
    public final int kind;

    public DeferredInvoke(Gd.c_2 callback, Entry value, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                callback.invoke(value);
                return sd.z_2.a;

            case 1:
            default:
                callback.invoke(value);
                return sd.z_2.a;
        }
    }
}
