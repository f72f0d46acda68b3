// Compose foundation's lazy-layout composables under their compiled name, with the composer passed
// in: y is SkippableItem, the item's content under its key in the saveable state holder.
package R4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class d_2 {
    private d_2() {
    }

    public static void y(F.n_2 provider, Object holder, int index, Object key, Composer composer, int changed) {
        Function2<Composer, Integer, Unit> content = (itemComposer, itemChanged) -> {
            if ((itemChanged & 3) == 2 && itemComposer.getSkipping()) {
                itemComposer.skipToGroupEnd();
            } else {
                provider.e(index, key, itemComposer, 0);
            }
            return Unit.INSTANCE;
        };
        ((SaveableStateHolder) holder).SaveableStateProvider(key, content, composer, 0);
    }
}
