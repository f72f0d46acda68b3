// A Material composable under its compiled name taking two contents: a composes them in turn
// (handing on to app.compose.TwoContents with the composer passed in).
package N;

import androidx.compose.runtime.Composer;
import app.compose.LambdaHostsKt;

public final class g_2 {
    private g_2() {
    }

    public static void a(kotlin.jvm.functions.Function2 content, kotlin.jvm.functions.Function2 innerContent, Composer composer, int changed) {
        LambdaHostsKt.TwoContents((kotlin.jvm.functions.Function2) content, (kotlin.jvm.functions.Function2) innerContent, composer, changed & 0x7e);
    }
}
