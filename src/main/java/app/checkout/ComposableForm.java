package app.checkout;

import java.util.List;

import app.ui.ItemOptions;
import app.viewmodel.Entry;

/**
 * mode 0 is fixed by the list constructor and mode 1 by the three-field constructor; the trailing
 * int of each constructor is not stored.
 */
public final class ComposableForm implements kotlin.jvm.functions.Function2 {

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

    public ComposableForm(
        List list,
        Entry vm,
        ActionHandler actionEv,
        BooleanSource source,
        boolean flag,
        kotlin.jvm.functions.Function0 f0,
        kotlin.jvm.functions.Function1 f1,
        kotlin.jvm.functions.Function1 f2,
        ItemOptions options,
        androidx.compose.ui.Modifier scope,
        int unused
    ) {
        this.mode = 0;

        this.first = list;
        this.second = vm;
        this.third = actionEv;
        this.fourth = source;
        this.flag = flag;
        this.fifth = f0;
        this.firstCallback = f1;
        this.secondCallback = f2;
        this.sixth = options;
        this.seventh = scope;
    }

    /**
     * Slots interleave as text, id, callback for each field; the third callback goes to seventh,
     * not to a kotlin.jvm.functions.Function1 field.
     */
    public ComposableForm(
        boolean flag,
        String text,
        Integer id,
        kotlin.jvm.functions.Function1 f1,
        String text2,
        Integer id2,
        kotlin.jvm.functions.Function1 f2,
        String text3,
        Integer id3,
        kotlin.jvm.functions.Function1 f3,
        int unused
    ) {
        this.mode = 1;

        this.flag = flag;
        this.first = text;
        this.second = id;
        this.firstCallback = f1;
        this.third = text2;
        this.fourth = id2;
        this.secondCallback = f2;
        this.fifth = text3;
        this.sixth = id3;
        this.seventh = f3;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
        ((Integer) changed).intValue();

        switch (mode) {
            case 0: {
                // The flags passed on are constant here, so no changedBits from the caller reach
                // EntryList.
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
                // Constant flags of 1 are passed, matching the constructor, which keeps no changed
                // bits.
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
