package app.ui.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for a button; $changed gets the low bit set before the call.
 */
public final class ButtonLambda implements Function2 {
    public final int $changed;
    public final int $changed1;
    public final boolean $enabled;
    public final androidx.compose.ui.Modifier $modifier;
    public final boolean $selected;
    public final String $text;
    public final Function1 $interactionSource;
    public final String $contentDescription;

    public ButtonLambda(androidx.compose.ui.Modifier modifier, String str, boolean z, String str2, boolean z2, Function1 onClick, int i, int i2) {
        this.$modifier = modifier;
        this.$text = str;
        this.$enabled = z;
        this.$contentDescription = str2;
        this.$selected = z2;
        this.$interactionSource = onClick;
        this.$changed = i;
        this.$changed1 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        s0.d_2.a(this.$modifier, this.$text, this.$enabled, this.$contentDescription, this.$selected, this.$interactionSource, composer, S.d_2.U(this.$changed | 1), this.$changed1);
        return Unit.INSTANCE;
    }
}
