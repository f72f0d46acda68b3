package app.legal;

import E.W_2;

import S.R0_2;

import app.ui.payment.ButtonHelpers;

/**
 * Shared lambda for two composables: kind 0 draws the sheet app bar layout and any other kind
 * draws a clickable button.
 */
public final class DismissibleContent implements Gd.e_2 {
    public final int kind;
    public final boolean enabled;
    public final boolean visible;
    public final boolean dismissible;
    public final Gd.a_2 onDismiss;
    public final e0.l modifier;
    public final int flags;
    /**
     * first and second are typed by kind: sheet model and state for kind 0, style and content
     * otherwise.
     */
    public final Object first;
    public final Object second;

    public DismissibleContent(boolean enabled, boolean visible, sheet.SheetModel sheetModel, R0_2 mutableState, boolean dismissible, Gd.a_2 onDismiss, e0.l modifier, int flags) {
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
    public DismissibleContent(boolean enabled, boolean visible, boolean dismissible, Gd.a_2 onDismiss, W_2 style, e0.l modifier, a0.b_2 content, int flags) {
        this.kind = 1;
        E.d_2 defaults = E.i_2.a;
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
        sd.z_2 unit = sd.z_2.a;
        int flags = this.flags;
        Object obj3 = this.second;
        Object obj4 = this.first;
        switch (i) {
            case 0: {
                sheet.SheetModel sheetModel = (sheet.SheetModel) obj4;
                R0_2 mutableState = (R0_2) obj3;
                S.p_2 composer = (S.p_2) obj;
                ((Number) obj2).intValue();
                // Both branches force bit 0 on in the stored flags before passing them on.
                int changed = S.d_2.U(flags | 1);
                SheetComposablesKt.appBarLayout(enabled, visible, sheetModel, mutableState, dismissible, onDismiss, modifier, composer, changed);
                break;
            }
            default: {
                W_2 style = (W_2) obj4;
                E.d_2 defaults = E.i_2.a;
                a0.b_2 content = (a0.b_2) obj3;
                S.p_2 composer2 = (S.p_2) obj;
                ((Number) obj2).intValue();
                int changed2 = S.d_2.U(flags | 1);
                ButtonHelpers.ClickableButton(enabled, visible, dismissible, onDismiss, style, modifier, content, composer2, changed2);
                break;
            }
        }
        return unit;
    }
}
