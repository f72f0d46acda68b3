// Stand-in for the dependency-injection runtime's caching provider; hands on to Dagger's DoubleCheck.
package inject;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class CachedBinding implements sc.h_2 {
    private final Provider<Object> delegate;

    private CachedBinding(Binding source) {
        this.delegate = DoubleCheck.provider((Provider<Object>) source::get);
    }

    public static CachedBinding of(Binding source) {
        return source instanceof CachedBinding ? (CachedBinding) source : new CachedBinding(source);
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
