// Stand-in for Kotlin's CollectionsKt under its compiled name; each member hands on to it.
package td;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class l {
    private l() {
    }

    /** first(): the list's first element; an empty list throws NoSuchElementException. */
    public static Object y0(List list) {
        return CollectionsKt.first(list);
    }

    /** firstOrNull(): the list's first element, or null when it is empty. */
    public static Object z0(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** toSet(): the list's distinct elements in order. */
    public static java.util.Set Y0(List list) {
        return CollectionsKt.toSet(list);
    }
}
