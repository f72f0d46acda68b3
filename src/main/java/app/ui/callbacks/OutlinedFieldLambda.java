/*
 * Captures the arguments of one F4.a_2.M call: a Dispatcher model, a modifier, content, enabled
 * and read-only flags and a FocusRequester. invoke replays that call with the Composer it receives
 * and always returns Unit.INSTANCE.
 */
package app.ui.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OutlinedFieldLambda implements Function2 {
    public final int $changed;
    public final int $changed1;
    public final int $changed2;
    public final Function2 $content;
    public final boolean $enabled;
    public final Dispatcher $model;
    public final boolean $readOnly;
    public final androidx.compose.ui.Modifier $modifier;
    public final androidx.compose.ui.focus.FocusRequester $focusRequester;

    public OutlinedFieldLambda(Dispatcher dispatcher, androidx.compose.ui.Modifier modifier, Function2 content, boolean enabled, boolean readOnly, androidx.compose.ui.focus.FocusRequester focusRequester, int changed, int changed1, int changed2) {
        this.$model = dispatcher;
        this.$modifier = modifier;
        this.$content = content;
        this.$enabled = enabled;
        this.$readOnly = readOnly;
        this.$focusRequester = focusRequester;
        this.$changed = changed;
        this.$changed1 = changed1;
        this.$changed2 = changed2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // Only $changed1 gets its lowest bit forced on and goes through S.d_2.U. $changed is
        // passed before the composer and $changed2 after the updated value, both unchanged.
        int updateChangedFlags = S.d_2.U(this.$changed1 | 1);
        F4.a_2.M(this.$model, this.$modifier, this.$content, this.$enabled, this.$readOnly, this.$focusRequester, this.$changed, composer, updateChangedFlags, this.$changed2);
        return Unit.INSTANCE;
    }
}
