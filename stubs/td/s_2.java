// Kotlin's empty list (EmptyList) under its compiled name.
package td;

import java.util.List;

public final class s_2 {
    public static final List<Object> a = kotlin.collections.CollectionsKt.emptyList();

    private s_2() {
    }
}
