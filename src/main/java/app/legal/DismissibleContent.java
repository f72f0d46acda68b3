package app.legal;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import app.ui.payment.ButtonHelpers;

/**
 * Shared lambda for two composables: kind 0 draws the sheet app bar layout and any other kind
 * draws a clickable button.
 */
public final class DismissibleContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final boolean enabled;
    public final boolean visible;
    public final boolean dismissible;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final Modifier modifier;
    public final int flags;
    /**
     * first and second are typed by kind: sheet model and state for kind 0, style and content
     * otherwise.
     */
    public final Object first;
    public final Object second;

    public DismissibleContent(boolean enabled, boolean visible, app.theme.Theme sheetModel, State mutableState, boolean dismissible, kotlin.jvm.functions.Function0 onDismiss, Modifier modifier, int flags) {
        this.kind = 0;
        this.enabled = enabled;
        this.visible = visible;
        this.first = sheetModel;
        this.second = mutableState;
        this.dismissible = dismissible;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.flags = flags;
    }

    /**
     * The local defaults value is read but not stored.
     */
    public DismissibleContent(boolean enabled, boolean visible, boolean dismissible, kotlin.jvm.functions.Function0 onDismiss, PaddingValues style, Modifier modifier, ComposableLambda content, int flags) {
        this.kind = 1;
        Arrangement.Vertical defaults = Arrangement.INSTANCE.getTop();
        this.enabled = enabled;
        this.visible = visible;
        this.dismissible = dismissible;
        this.onDismiss = onDismiss;
        this.first = style;
        this.modifier = modifier;
        this.second = content;
        this.flags = flags;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts below assume the slots were filled by the constructor that set this kind.
        int i = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int flags = this.flags;
        Object obj3 = this.second;
        Object obj4 = this.first;
        switch (i) {
            case 0: {
                app.theme.Theme sheetModel = (app.theme.Theme) obj4;
                State mutableState = (State) obj3;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Both branches force bit 0 on in the stored flags before passing them on.
                int changed = S.d_2.U(flags | 1);
                SheetComposablesKt.appBarLayout(enabled, visible, sheetModel, mutableState, dismissible, onDismiss, modifier, composer, changed, 0);
                break;
            }
            default: {
                PaddingValues style = (PaddingValues) obj4;
                Arrangement.Vertical defaults = Arrangement.INSTANCE.getTop();
                ComposableLambda content = (ComposableLambda) obj3;
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int changed2 = S.d_2.U(flags | 1);
                ButtonHelpers.ClickableButton(enabled, visible, dismissible, onDismiss, style, modifier, (kotlin.jvm.functions.Function2) content, composer2, changed2, 0);
                break;
            }
        }
        return unit;
    }
}
