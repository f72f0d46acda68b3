/*
 * Composable body holding two flags, showIcon and showLabel. On every run the composer does not
 * skip, it forwards them to n3.c_2.b with the Composer.
 */
package app.ui.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SimpleLambda implements Function2 {
    public final boolean $showIcon;
    public final boolean $showLabel;

    public SimpleLambda(boolean showIcon, boolean showLabel) {
        this.$showIcon = showIcon;
        this.$showLabel = showLabel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // Low two bits equal to 2 mean nothing changed; skipping is also gated on composer.getSkipping().
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The two flags come last in this call, after the fixed integers, the composer and a
            // null.
            n3.c_2.b(48, 4, composer, null, this.$showIcon, this.$showLabel);
        }
        return Unit.INSTANCE;
    }
}
