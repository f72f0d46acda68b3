// Material's ProvideTextStyle under its compiled name, handing on to it with the composer passed in.
package N;

import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function2;

public final class D2_2 {
    private D2_2() {
    }

    public static void a(TextStyle style, Function2 content, Composer composer, int changed) {
        TextKt.ProvideTextStyle(style, content, composer, changed & 0x70);
    }
}
