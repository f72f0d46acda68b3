// Stands for Compose runtime's rememberComposableLambda under its compiled name: b remembers a
// composable lambda under its key in the composition, handing on to the runtime.
package a0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class c_2 {
    private c_2() {
    }

    public static b_2 b(int key, Composer composer, Object block) {
        return new b_2(ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0));
    }
}
