// Stands for Kotlin's Result.throwOnFailure (rethrows a failed resumption result); hands on to it.
package support;

import kotlin.ResultKt;

public final class Results {
    private Results() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
