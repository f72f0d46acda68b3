/*
 * Defers one of two composable calls until invoked with a Composer. Kind 0 lays out an app bar
 * from logo and test-mode flags, a theme, an elevation state, a back-navigation flag and a close
 * callback. Kind 1 draws a clickable button with padding and a content lambda. Both paths set the
 * lowest bit of the stored flags before passing them through S.d_2.U, and both pass 0 as the final
 * argument.
 */
package app.legal;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import app.ui.payment.ButtonHelpers;

public final class DismissibleContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    /**
     * The three booleans are reused per kind. For kind 0 they hold hideLogo, testMode and
     * allowBackNavigation. For kind 1 they hold enabled, selected and loading.
     */
    public final boolean enabled;
    public final boolean visible;
    public final boolean dismissible;
    /**
     * onDismiss is the close callback for kind 0 and the click callback for kind 1.
     */
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final Modifier modifier;
    public final int flags;
    /**
     * first holds the theme or the padding, and second holds the elevation State or the content
     * lambda. invoke casts both back according to kind.
     */
    public final Object first;
    public final Object second;

    public DismissibleContent(boolean hideLogo, boolean testMode, app.theme.Theme theme, State elevation, boolean allowBackNavigation, kotlin.jvm.functions.Function0 onCloseClick, Modifier modifier, int flags) {
        this.kind = 0;
        this.enabled = hideLogo;
        this.visible = testMode;
        this.first = theme;
        this.second = elevation;
        this.dismissible = allowBackNavigation;
        this.onDismiss = onCloseClick;
        this.modifier = modifier;
        this.flags = flags;
    }

    public DismissibleContent(boolean enabled, boolean selected, boolean loading, kotlin.jvm.functions.Function0 onClick, PaddingValues padding, Modifier modifier, ComposableLambda content, int flags) {
        this.kind = 1;
        this.enabled = enabled;
        this.visible = selected;
        this.dismissible = loading;
        this.onDismiss = onClick;
        this.first = padding;
        this.modifier = modifier;
        this.second = content;
        this.flags = flags;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                app.theme.Theme theme = (app.theme.Theme) this.first;
                State elevation = (State) this.second;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Bit 0 is forced on before the call, so for example flags 4 becomes 5, while
                // flags 5 stays 5.
                int changed = S.d_2.U(flags | 1);
                SheetComposablesKt.appBarLayout(enabled, visible, theme, elevation, dismissible, onDismiss, modifier, composer, changed, 0);
                break;
            }
            default: {
                PaddingValues padding = (PaddingValues) this.first;
                ComposableLambda content = (ComposableLambda) this.second;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int changed = S.d_2.U(flags | 1);
                // The content lambda is handed on as a Function2 to match the button's content
                // parameter.
                ButtonHelpers.ClickableButton(enabled, visible, dismissible, onDismiss, padding, modifier, (kotlin.jvm.functions.Function2) content, composer, changed, 0);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
