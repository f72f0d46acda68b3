/*
 * Stateless composable body, shared through instance, that draws FieldComposables.IconButton with
 * ic_field_icon. Its modifier comes from c_2.l applied to e0.i_2.a with 8, and the call runs only
 * when the composer does not skip.
 */
package app.ui.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconButtonLambda implements Function2 {
    public static final IconButtonLambda instance = new IconButtonLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            FieldComposables.IconButton(new IconButtonParams(app.R.drawable.ic_field_icon, true, null, 10), false, androidx.compose.foundation.layout.c_2.l(e0.i_2.a, 8), composer, 432, 0);
        }
        return Unit.INSTANCE;
    }
}
