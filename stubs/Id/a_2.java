// Kotlin's math helpers under their compiled name: b0 is roundToInt.
package Id;

import kotlin.math.MathKt;

public final class a_2 {
    private a_2() {
    }

    public static int b0(float value) {
        return MathKt.roundToInt(value);
    }
}
