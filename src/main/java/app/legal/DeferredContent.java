/*
 * Captures the arguments for one of three composables and replays them when invoked with a
 * Composer and an int. The three are a text action, an item row, and an error panel tied to a
 * focus requester. Each constructor fixes kind and spreads its arguments across the shared Object
 * slots, and invoke casts them back by kind. Each kind puts different arguments in the slots, so a
 * constructor and its invoke branch must change together or the casts fail at runtime.
 */
package app.legal;

import items.Item;

import app.ui.callbacks.Y_2;

// One recomposition lambda shared by three composables; kind selects which one runs
public final class DeferredContent implements kotlin.jvm.functions.Function2 {

    public final int kind;
    /**
     * firstArg holds the text for kind 0, the item for kind 1, or the focus requester for kind 2.
     */
    public final Object firstArg;
    /**
     * flag holds enabled for kind 0, selected for kind 1, or refocus for kind 2, and is passed to
     * each composable in its second or third argument position.
     */
    public final boolean flag;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * secondArg holds the click label, the click callback or the field. thirdArg holds the click
     * callback, the long-click callback or the error, in kind order 0, 1, 2.
     */
    public final Object secondArg;
    public final Object thirdArg;

    public DeferredContent(Item item, boolean selected, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 onClick, kotlin.jvm.functions.Function1 onLongClick, int changed) {
        this.kind = 1;
        this.firstArg = item;
        this.flag = selected;
        this.modifier = modifier;
        this.secondArg = onClick;
        this.thirdArg = onLongClick;
    }

    public DeferredContent(androidx.compose.ui.focus.FocusRequester focusRequester, Y_2 field, boolean refocus, Throwable error, androidx.compose.ui.Modifier modifier, int changed) {
        this.kind = 2;
        this.firstArg = focusRequester;
        this.secondArg = field;
        this.flag = refocus;
        this.thirdArg = error;
        this.modifier = modifier;
    }

    public DeferredContent(boolean enabled, String text, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, String clickLabel, int changed) {
        this.kind = 0;
        this.flag = enabled;
        this.firstArg = text;
        this.thirdArg = onClick;
        this.modifier = modifier;
        this.secondArg = clickLabel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                String text = (String) this.firstArg;
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) this.thirdArg;
                String clickLabel = (String) this.secondArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                int changed = S.d_2.U(1);
                labels.LabelComposables.TextAction(flag, text, onClick, this.modifier, clickLabel, composer, changed);
                break;
            }
            case 1: {
                Item item = (Item) this.firstArg;
                kotlin.jvm.functions.Function1 onClick = (kotlin.jvm.functions.Function1) this.secondArg;
                kotlin.jvm.functions.Function1 onLongClick = (kotlin.jvm.functions.Function1) this.thirdArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                int changed = S.d_2.U(1);
                styles.StyleComposables.ItemRow(item, flag, this.modifier, onClick, onLongClick, composer, changed);
                break;
            }
            // The default branch covers kind 2. Any other unexpected kind would also land here and
            // fail on the FocusRequester cast.
            default: {
                androidx.compose.ui.focus.FocusRequester focusRequester = (androidx.compose.ui.focus.FocusRequester) this.firstArg;
                Y_2 field = (Y_2) this.secondArg;
                Throwable error = (Throwable) this.thirdArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                int changed = S.d_2.U(71);
                fields.FieldComposables.ErrorPanel(focusRequester, field, flag, error, this.modifier, composer, changed);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
