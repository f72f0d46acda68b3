// Stands for Compose runtime's ComposableLambdaImpl under its compiled name: a composable lambda
// kept under a fixed key, handing each call on to the runtime's own instance.
package a0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;

public final class b_2 implements Function2<Composer, Integer, Object> {
    private final ComposableLambda lambda;

    public b_2(int key, Object block, boolean tracked) {
        this.lambda = ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }

    /** Wraps a lambda the composition already remembers (a0.c_2.b). */
    public b_2(ComposableLambda lambda) {
        this.lambda = lambda;
    }

    @Override
    public Object invoke(Composer composer, Integer changed) {
        return lambda.invoke(composer, changed);
    }

    /** The three-argument call (a receiver or parameter, the composer, the changed flags). */
    public Object a(Object first, Composer composer, int changed) {
        return lambda.invoke(first, composer, changed);
    }
}
