/*
 * Captures the arguments for either an entry list or a group of three input fields, and renders
 * the chosen one when invoked with a Composer. The constructor picks the mode and spreads its
 * arguments over the shared first to seventh slots. invoke casts those slots back in the same
 * order. The bit value passed on is a fixed constant per mode rather than one stored at
 * construction.
 */
package app.checkout;

import java.util.List;

import app.ui.ItemOptions;
import app.viewmodel.Entry;

public final class ComposableForm implements kotlin.jvm.functions.Function2 {

    /**
     * Set to 0 by the list constructor and 1 by the input-field constructor; invoke reaches mode 1
     * through its default branch.
     */
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final boolean flag;
    public final Object fifth;
    public final kotlin.jvm.functions.Function1 firstCallback;
    public final kotlin.jvm.functions.Function1 secondCallback;
    public final Object sixth;
    public final Object seventh;

    /**
     * List form: the list, selected entry, action handler and active source fill first to fourth,
     * the add callback goes to fifth, options to sixth and the modifier to seventh. The final int
     * is neither stored nor used.
     */
    public ComposableForm(
        List list,
        Entry selected,
        ActionHandler actions,
        BooleanSource source,
        boolean flag,
        kotlin.jvm.functions.Function0 onAdd,
        kotlin.jvm.functions.Function1 onSelect,
        kotlin.jvm.functions.Function1 onRemove,
        ItemOptions options,
        androidx.compose.ui.Modifier modifier,
        int unused
    ) {
        this.mode = 0;

        this.first = list;
        this.second = selected;
        this.third = actions;
        this.fourth = source;
        this.flag = flag;
        this.fifth = onAdd;
        this.firstCallback = onSelect;
        this.secondCallback = onRemove;
        this.sixth = options;
        this.seventh = modifier;
    }

    /**
     * Slots interleave as value, label, callback per field; the third callback goes to seventh,
     * not to a kotlin.jvm.functions.Function1 field.
     */
    public ComposableForm(
        boolean flag,
        String firstValue,
        Integer firstLabel,
        kotlin.jvm.functions.Function1 onFirstChange,
        String secondValue,
        Integer secondLabel,
        kotlin.jvm.functions.Function1 onSecondChange,
        String thirdValue,
        Integer thirdLabel,
        kotlin.jvm.functions.Function1 onThirdChange,
        int unused
    ) {
        this.mode = 1;

        this.flag = flag;
        this.first = firstValue;
        this.second = firstLabel;
        this.firstCallback = onFirstChange;
        this.third = secondValue;
        this.fourth = secondLabel;
        this.secondCallback = onSecondChange;
        this.fifth = thirdValue;
        this.sixth = thirdLabel;
        this.seventh = onThirdChange;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
        ((Integer) changed).intValue();

        switch (mode) {
            case 0: {
                // Case 0 always passes the same constant through S.d_2.U, so nothing captured
                // affects the final argument.
                int adjusted = S.d_2.U(0x8000001);

                app.forms.FormViews.EntryList(
                    (List) first,
                    (Entry) second,
                    (ActionHandler) third,
                    (BooleanSource) fourth,
                    flag,
                    (kotlin.jvm.functions.Function0) fifth,
                    firstCallback,
                    secondCallback,
                    (ItemOptions) sixth,
                    (androidx.compose.ui.Modifier) seventh,
                    c,
                    adjusted
                );
                break;
            }
            default: {
                // The input-field branch likewise uses the constant 1, and casts seventh back to a
                // one-argument function for the third field's change callback.
                int adjusted = S.d_2.U(1);

                app.forms.FieldViews.InputFields(
                    flag,
                    (String) first,
                    (Integer) second,
                    firstCallback,
                    (String) third,
                    (Integer) fourth,
                    secondCallback,
                    (String) fifth,
                    (Integer) sixth,
                    (kotlin.jvm.functions.Function1) seventh,
                    c,
                    adjusted
                );
                break;
            }
        }

        return kotlin.Unit.INSTANCE;
    }
}
