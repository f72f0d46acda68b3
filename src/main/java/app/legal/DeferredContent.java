package app.legal;

import items.Item;

import app.ui.callbacks.Y_2;

// One recomposition lambda shared by three composables; kind selects which one runs
public final class DeferredContent implements kotlin.jvm.functions.Function2 {

    /**
     * 0 runs TextAction, 1 runs ItemRow, any other value runs ErrorPanel; each constructor sets
     * it.
     */
    public final int kind;
    /**
     * The three Object slots hold different types per kind, so the casts in invoke must match the
     * constructor that set kind.
     */
    public final Object firstArg;
    public final boolean flag;
    public final androidx.compose.ui.Modifier modifier;
    public final Object secondArg;
    public final Object thirdArg;

    public DeferredContent(Item item, boolean flag, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function1 function12, int changed) {
        this.kind = 1;
        this.firstArg = item;
        this.flag = flag;
        this.modifier = modifier;
        this.secondArg = function1;
        this.thirdArg = function12;
    }

    public DeferredContent(androidx.compose.ui.focus.FocusRequester image, Y_2 content, boolean flag, Throwable error, androidx.compose.ui.Modifier scope, int changed) {
        this.kind = 2;
        this.firstArg = image;
        this.secondArg = content;
        this.flag = flag;
        this.thirdArg = error;
        this.modifier = scope;
    }

    /**
     * The trailing changed argument is not stored; invoke always passes fixed bits instead.
     */
    public DeferredContent(boolean flag, String str, kotlin.jvm.functions.Function0 function0, androidx.compose.ui.Modifier scope, String str2, int changed) {
        this.kind = 0;
        this.flag = flag;
        this.firstArg = str;
        this.thirdArg = function0;
        this.modifier = scope;
        this.secondArg = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                String text = (String) this.firstArg;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.thirdArg;
                String text2 = (String) this.secondArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                int changed = S.d_2.U(1);
                labels.LabelComposables.TextAction(flag, text, action, this.modifier, text2, composer, changed);
                break;
            }
            case 1: {
                Item item = (Item) this.firstArg;
                kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) this.secondArg;
                kotlin.jvm.functions.Function1 function12 = (kotlin.jvm.functions.Function1) this.thirdArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                int changed = S.d_2.U(1);
                styles.StyleComposables.ItemRow(item, flag, this.modifier, function1, function12, composer, changed);
                break;
            }
            default: {
                androidx.compose.ui.focus.FocusRequester image = (androidx.compose.ui.focus.FocusRequester) this.firstArg;
                Y_2 content = (Y_2) this.secondArg;
                Throwable error = (Throwable) this.thirdArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                // ErrorPanel gets 71 rather than 1, so it receives a different changed mask from
                // the other two kinds.
                int changed = S.d_2.U(71);
                fields.FieldComposables.ErrorPanel(image, content, flag, error, this.modifier, composer, changed);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
