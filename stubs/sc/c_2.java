// Stand-in for Dagger's DoubleCheck under its compiled name: b() caches a provider's value.
package sc;

import inject.CachedBinding;

public final class c_2 {
    private c_2() {
    }

    public static h_2 b(h_2 provider) {
        return CachedBinding.of(provider);
    }
}
