/*
 * Captures a target, a flag, a modifier and two ints, and renders a dispatcher view, an item
 * toggle or a toggle row chosen by caseIndex. The roles of value and extra swap between branches.
 * The dispatcher branch derives the final bits from extra and passes value as a plain argument.
 * The toggle branches derive them from value and pass extra after them.
 */
package app.checkout;

import app.ui.callbacks.Dispatcher;
import app.ui.callbacks.ItemState;
import app.ui.callbacks.ItemViews;

public final class ComposableSetter implements kotlin.jvm.functions.Function2 {

    /**
     * Bit source for cases 0 and 1; a plain argument to DispatcherView in the default branch.
     */
    public final int value;
    public final boolean flag;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * Bit source for the default branch; passed as the last argument to ItemToggle and ToggleRow.
     */
    public final int extra;
    public final Object target;
    /**
     * 0 gives the toggle row, 1 the item toggle, and 2 or any other value the dispatcher view.
     */
    public final int caseIndex;

    public ComposableSetter(
        Object target,
        boolean flag,
        androidx.compose.ui.Modifier modifier,
        int value,
        int extra,
        int caseIndex
    ) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.flag = flag;
        this.modifier = modifier;
        this.value = value;
        this.extra = extra;
    }

    /**
     * Dispatcher form: caseIndex 2, which invoke handles in the default branch listed first in its
     * switch.
     */
    public ComposableSetter(
        boolean flag,
        Dispatcher target,
        int value,
        androidx.compose.ui.Modifier modifier,
        int extra
    ) {
        this.caseIndex = 2;
        this.flag = flag;
        this.target = target;
        this.value = value;
        this.modifier = modifier;
        this.extra = extra;
    }

    @Override
    public Object invoke(Object composer, Object changedInt) {
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
        ((Integer) changedInt).intValue();

        switch (caseIndex) {
            default: {
                int adjusted = S.d_2.U(extra | 1);

                app.automatic_payment_methods.components.AppHelpers.DispatcherView(
                    flag,
                    (Dispatcher) target,
                    value,
                    modifier,
                    c,
                    adjusted
                );
                break;
            }
            case 1: {
                int adjusted = S.d_2.U(value | 1);

                ItemViews.ItemToggle(
                    (ItemState) target,
                    flag,
                    modifier,
                    c,
                    adjusted,
                    extra
                );
                break;
            }
            case 0: {
                int adjusted = S.d_2.U(value | 1);

                // target must hold a ToggleItem here; the generic constructor accepts any Object,
                // so a wrong value fails only at this cast.
                app.toggles.ToggleViews.ToggleRow(
                    (ToggleItem) target,
                    flag,
                    modifier,
                    c,
                    adjusted,
                    extra
                );
                break;
            }
        }

        return kotlin.Unit.INSTANCE;
    }
}
