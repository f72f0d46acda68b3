/*
 * Captures one call to F4.a_2.N and replays it with the Composer passed to invoke. The call takes
 * a single-line flag, a Dispatcher model, a modifier, main and secondary content, enabled and
 * read-only flags and a FocusRequester. The three change values are kept so the replay can hand
 * them back in the same positions.
 */
package app.ui.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PhoneFieldLambda implements Function2 {
    public final Function2 $content;
    public final boolean $enabled;
    public final Dispatcher $model;
    public final androidx.compose.ui.Modifier $modifier;
    public final int $changed;
    public final int $changed1;
    public final int $changed2;
    public final boolean $readOnly;
    public final androidx.compose.ui.focus.FocusRequester $focusRequester;
    public final Function2 $secondaryContent;
    public final boolean $singleLine;

    public PhoneFieldLambda(boolean singleLine, Dispatcher dispatcher, androidx.compose.ui.Modifier modifier, Function2 content, boolean enabled, boolean readOnly, androidx.compose.ui.focus.FocusRequester focusRequester, Function2 secondaryContent, int changed, int changed1, int changed2) {
        this.$singleLine = singleLine;
        this.$model = dispatcher;
        this.$modifier = modifier;
        this.$content = content;
        this.$enabled = enabled;
        this.$readOnly = readOnly;
        this.$focusRequester = focusRequester;
        this.$secondaryContent = secondaryContent;
        this.$changed = changed;
        this.$changed1 = changed1;
        this.$changed2 = changed2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // $changed1 has bit 0 set before going through S.d_2.U. $changed and $changed2 pass
        // through as given: $changed before the composer, $changed2 last.
        int updateChangedFlags = S.d_2.U(this.$changed1 | 1);
        F4.a_2.N(this.$singleLine, this.$model, this.$modifier, this.$content, this.$enabled, this.$readOnly, this.$focusRequester, this.$secondaryContent, this.$changed, composer, updateChangedFlags, this.$changed2);
        return Unit.INSTANCE;
    }
}
