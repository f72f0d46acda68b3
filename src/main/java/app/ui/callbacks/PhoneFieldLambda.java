package app.ui.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for the phone field; mirrors OutlinedFieldLambda with singleLine and
 * secondaryContent added.
 */
public final class PhoneFieldLambda implements Function2 {
    public final Function2 $content;
    public final boolean $enabled;
    public final Dispatcher $model;
    public final androidx.compose.ui.Modifier $modifier;
    public final int $changed;
    public final int $changed1;
    public final int $changed2;
    public final boolean $readOnly;
    public final androidx.compose.ui.focus.FocusRequester $interactionSource;
    public final Function2 $secondaryContent;
    public final boolean $singleLine;

    public PhoneFieldLambda(boolean singleLine, Dispatcher dispatcher, androidx.compose.ui.Modifier modifier, Function2 function2, boolean z, boolean z2, androidx.compose.ui.focus.FocusRequester focusRequester, Function2 secondaryContent, int i, int i2, int i3) {
        this.$singleLine = singleLine;
        this.$model = dispatcher;
        this.$modifier = modifier;
        this.$content = function2;
        this.$enabled = z;
        this.$readOnly = z2;
        this.$interactionSource = focusRequester;
        this.$secondaryContent = secondaryContent;
        this.$changed = i;
        this.$changed1 = i2;
        this.$changed2 = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Only $changed1 is recomputed with the low bit set; $changed and $changed2 pass through
        // unchanged.
        int updateChangedFlags = S.d_2.U(this.$changed1 | 1);
        F4.a_2.N(this.$singleLine, this.$model, this.$modifier, this.$content, this.$enabled, this.$readOnly, this.$interactionSource, this.$secondaryContent, this.$changed, composer, updateChangedFlags, this.$changed2);
        return Unit.INSTANCE;
    }
}
