// Stand-in for the dependency-injection runtime's caching provider; hands on to Dagger's DoubleCheck.
package inject;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class CachedBinding implements Binding {
    private final Provider<Object> delegate;

    private CachedBinding(Source source) {
        this.delegate = DoubleCheck.provider((Provider<Object>) source::get);
    }

    public static Binding of(Source source) {
        return new CachedBinding(source);
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
