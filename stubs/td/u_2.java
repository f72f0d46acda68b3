// Kotlin's empty set (EmptySet) under its compiled name.
package td;

import java.util.Set;

public final class u_2 {
    public static final Set<Object> a = kotlin.collections.SetsKt.emptySet();

    private u_2() {
    }
}
