// Stands for Material's LocalColors under its compiled name: the current MaterialTheme colours,
// as the Colors stand-in N.Z_2.
package N;

import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;

public final class b0_2 {
    private b0_2() {
    }

    public static final CompositionLocal<Z_2> a = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
        scope -> new Z_2((Colors) scope.getCurrentValue(ColorsKt.getLocalColors())));
}
