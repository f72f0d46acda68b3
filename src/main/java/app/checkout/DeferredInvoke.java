/*
 * Defers a call of a one-argument callback with a captured Entry until it is invoked without
 * arguments.
 */
package app.checkout;

import app.viewmodel.Entry;

public final class DeferredInvoke implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1 callback;
    public final Entry value;
    public final int kind;

    public DeferredInvoke(kotlin.jvm.functions.Function1 callback, Entry value, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public Object invoke() {
        // Kind 0 and every other kind alike pass the stored Entry to the callback and return Unit,
        // so kind does not change the result.
        switch (kind) {
            case 0:
                callback.invoke(value);
                return kotlin.Unit.INSTANCE;

            case 1:
            default:
                callback.invoke(value);
                return kotlin.Unit.INSTANCE;
        }
    }
}
