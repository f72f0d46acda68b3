// Stands for Compose's remembered composable lambdas under an invented name, handing on to the runtime.
package lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableBlocks {
    private ComposableBlocks() {
    }

    public static ComposableLambda create(int key, Composer composer, Object block) {
        // tracked is always true here; Compose takes it as an argument.
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }
}
