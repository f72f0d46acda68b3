// Stand-in for a merged Kotlin runtime helper class under its compiled name; N is
// kotlin.ResultKt.throwOnFailure.
package s0;

import kotlin.ResultKt;

public final class d_2 {
    private d_2() {
    }

    public static void N(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
