// Stand-in for Kotlin's ArraysKt (toSet) under its compiled name.
package td;

import java.util.Set;
import kotlin.collections.ArraysKt;

public final class k_2 {
    private k_2() {
    }

    public static Set s0(Object[] elements) {
        return ArraysKt.toSet(elements);
    }
}
