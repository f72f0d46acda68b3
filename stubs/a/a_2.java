// Compose runtime-saveable and foundation composables under their compiled name, with the composer
// passed in: g0 is rememberSaveableStateHolder; J lays the content out in a box with the modifier.
package a;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.runtime.saveable.SaveableStateHolderKt;
import androidx.compose.ui.Modifier;
import app.compose.LambdaHostsKt;
import kotlin.jvm.functions.Function2;

public final class a_2 {
    private a_2() {
    }

    public static SaveableStateHolder g0(Composer composer) {
        return SaveableStateHolderKt.rememberSaveableStateHolder(composer, 0);
    }

    public static void J(Modifier modifier, Function2 content, Composer composer, int changed) {
        LambdaHostsKt.ModifierBox(modifier, content, composer, changed & 0x7e);
    }
}
