// Stand-in for Dagger's SetFactory under its compiled name: a set of the values of the individual
// providers and the elements of the collection providers.
package sc;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import inject.Binding;

public final class i_2 implements d_2 {
    public static final int c = 0;

    private final List individual;
    private final List collections;

    public i_2(List individual, List collections) {
        this.individual = individual;
        this.collections = collections;
    }

    @Override
    public Object get() {
        Set<Object> set = new LinkedHashSet<>();
        for (Object p : individual) {
            set.add(((Binding) p).get());
        }
        for (Object p : collections) {
            set.addAll((Collection) ((Binding) p).get());
        }
        // Nulls pass and the set stays mutable, unlike Dagger's SetFactory.
        return set;
    }
}
