/*
 * Wraps a single callback and renders one of three action composables with it, chosen by
 * caseIndex. Every branch sets the low bit of changedBits and passes the result through S.d_2.U as
 * the last argument.
 */
package app.checkout;

public final class ComposableRoute implements kotlin.jvm.functions.Function2 {

    public final kotlin.jvm.functions.Function0 callback;
    public final int changedBits;
    public final int caseIndex;

    public ComposableRoute(kotlin.jvm.functions.Function0 callback, int changedBits, int caseIndex) {
        this.caseIndex = caseIndex;
        this.callback = callback;
        this.changedBits = changedBits;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer comp = (androidx.compose.runtime.Composer) composer;
        ((Integer) changed).intValue();

        // 0 gives the primary action, 1 the secondary action and any other value the action
        // button.
        switch (caseIndex) {
            case 0: {
                int adjusted = S.d_2.U(changedBits | 1);
                app.forms.FormViews.PrimaryAction(callback, comp, adjusted);
                break;
            }
            case 1: {
                int adjusted = S.d_2.U(changedBits | 1);
                app.forms.FormViews.SecondaryAction(callback, comp, adjusted);
                break;
            }
            default: {
                int adjusted = S.d_2.U(changedBits | 1);
                app.actions.ActionViews.ActionButton(callback, comp, adjusted);
                break;
            }
        }

        return kotlin.Unit.INSTANCE;
    }
}
