// Stands for Kotlin's Result.throwOnFailure (N), as compiled suspend lambdas call it; hands on to it.
package s0;

import kotlin.ResultKt;

public final class d_2 {
    private d_2() {
    }

    public static void N(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
