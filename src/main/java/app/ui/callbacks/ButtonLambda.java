/*
 * Holds every argument of one call to s0.d_2.a so that the same call can be replayed later. invoke
 * casts its first argument to the Composer and passes it in the composer position.
 */
package app.ui.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ButtonLambda implements Function2 {
    public final int $changed;
    public final int $changed1;
    public final boolean $enabled;
    public final androidx.compose.ui.Modifier $modifier;
    public final boolean $selected;
    public final String $text;
    public final Function1 $onClick;
    public final String $contentDescription;

    public ButtonLambda(androidx.compose.ui.Modifier modifier, String text, boolean enabled, String contentDescription, boolean selected, Function1 onClick, int changed, int changed1) {
        this.$modifier = modifier;
        this.$text = text;
        this.$enabled = enabled;
        this.$contentDescription = contentDescription;
        this.$selected = selected;
        this.$onClick = onClick;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // Only $changed gets its lowest bit forced on with | 1 and goes through S.d_2.U; $changed1
        // is passed as given. The call always returns Unit.INSTANCE.
        s0.d_2.a(this.$modifier, this.$text, this.$enabled, this.$contentDescription, this.$selected, this.$onClick, composer, S.d_2.U(this.$changed | 1), this.$changed1);
        return Unit.INSTANCE;
    }
}
