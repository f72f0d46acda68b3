package callbacks;

import kotlin.jvm.functions.Function0;

/**
 * A deferred value for a lazy binding; the index picks which value.
 */
public final class IndexedCallback implements Function0 {
    public final int index;

    public IndexedCallback(int index) {
        this.index = index;
    }

    @Override
    public Object invoke() {
        // Returns the boxed index, the same value on every call.
        return Integer.valueOf(index);
    }
}
