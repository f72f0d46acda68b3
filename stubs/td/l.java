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
}
