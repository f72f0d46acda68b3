/*
 * Packs the arguments of one of two composable calls into a Function2 that Compose can invoke
 * later with a Composer and an int. The constructor that is used fixes kind, which picks the
 * target. Kind 0 draws a sheet header icon from a theme and two flags. Kind 1 draws a payment
 * button label inside a box scope from a string and two flags.
 */
package app.legal;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.Composer;

import app.ui.payment.PaymentButtons;

public final class ChoiceContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    /**
     * These fields are shared by both kinds. flag holds hideLogo for kind 0 and loading for kind
     * 1. enabled holds testMode or showIcon, and payload holds the theme or the label.
     */
    public final boolean flag;
    public final boolean enabled;
    public final Object payload;

    public ChoiceContent(int index, app.theme.Theme theme, boolean hideLogo, boolean testMode) {
        this.kind = 0;
        this.flag = hideLogo;
        this.enabled = testMode;
        this.payload = theme;
    }

    public ChoiceContent(int index, String label, boolean loading, boolean showIcon) {
        this.kind = 1;
        this.payload = label;
        this.flag = loading;
        this.enabled = showIcon;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every kind other than 0 falls to the default branch, so kind 1 reaches the button label.
        switch (this.kind) {
            case 0: {
                app.theme.Theme theme = (app.theme.Theme) payload;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int changed = S.d_2.U(1);
                SheetComposablesKt.sheetHeaderIcon(flag, enabled, theme, composer, changed);
                break;
            }
            default: {
                String text = (String) payload;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int changed = S.d_2.U(7);
                PaymentButtons.buttonLabel(BoxScopeInstance.INSTANCE, text, flag, enabled, composer, changed);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
