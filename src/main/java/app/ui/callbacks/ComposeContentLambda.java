/*
 * Draws one of three composable bodies chosen by classId. With 0 it shows a text, with 1 it calls
 * F4.a_2.I with a Dispatcher, and with any other value it shows FieldComposables.Field for a
 * FormFieldState. Each branch casts the stored argument to the type it needs, so classId and
 * argument must be set to match. Every branch skips to the group end when the flags and the
 * composer allow it.
 */
package app.ui.callbacks;

import N.D2_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda implements Function2 {
    public final int classId;
    public final Object argument;
    public final boolean flag;

    /**
     * The argument's type must fit classId. A mismatch fails with ClassCastException only when
     * invoke runs, not here.
     */
    public ComposeContentLambda(int classId, Object argument, boolean flag) {
        this.classId = classId;
        this.argument = argument;
        this.flag = flag;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.classId) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                // Nothing changed and the composer can skip: reuse the previous content
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // When flag is true the text drawn is empty and argument is never read.
                    // Otherwise argument is cast to String and shown at full width.
                    D2_2.b(!this.flag ? (String) this.argument : "", androidx.compose.foundation.layout.c_2.e(e0.i_2.a, 1.0f), 0L, 0L, null, null, 0L, null, new S0.i_2(3), 0L, 0, false, 0, 0, null, null, composer, 48, 0, 130556);
                }
                return Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // argument must be a Dispatcher here. flag goes to F4.a_2.I as its second
                    // argument.
                    F4.a_2.I((Dispatcher) this.argument, this.flag, composer2, 0);
                }
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // argument must be a FormFieldState here. flag is its second argument, and the
                    // remaining values are fixed for this call.
                    FieldComposables.Field((FormFieldState) this.argument, this.flag, 6, null, null, 0, 0, null, false, false, composer3, 384, 1016);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Shortcut for the text branch: with classId 0, invoke treats text as the String to show
     * unless flag is true.
     */
    public ComposeContentLambda(String text, boolean flag) {
        this.classId = 0;
        this.flag = flag;
        this.argument = text;
    }
}
