/*
 * Composable content lambda that either skips recomposition or forwards its captured arguments to
 * one of two render functions, chosen by kind. Each constructor fixes kind and fills the first and
 * second slots with differently typed values, so invoke casts them back according to that kind.
 * Both branches apply the same skip test before rendering.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.theme.Theme;

import dordevik.parcel.Route;

import app.automatic_payment_methods.components.AppHelpers;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

/**
 * kind 0 renders SkipSection with first and second as page and onChange; kind 1 reads them as
 * Theme and Route.
 */
public final class ContentLambda implements Function2 {
    /**
     * Set only by the constructors, 0 from the page constructor and 1 from the theme constructor;
     * invoke treats any value other than 0 like 1.
     */
    public final int kind;
    public final Function0 onClick;
    public final Object first;
    public final Object second;
    public final boolean enabled;
    public final boolean visible;
    public final Function0 content;

    public ContentLambda(PaymentLaunchState page, Function1 onChange, boolean enabled, boolean visible, Function0 onClick, Function0 content) {
        this.kind = 0;
        this.first = page;
        this.second = onChange;
        this.enabled = enabled;
        this.visible = visible;
        this.onClick = onClick;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                // Only the two low bits are tested: changed 6 gives 6 & 3 = 2, so rendering is
                // skipped if the composer also allows skipping, while 7 gives 3 and always
                // renders.
                int changed = ((Number) changedArg).intValue();
                // Skip recomposition when nothing changed and the composer allows skipping.
                if (((changed & 3) == 2) && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AppHelpers.SkipSection((PaymentLaunchState) this.first, (Function1) this.second, this.enabled, this.visible, this.onClick, this.content, composer, 0);
                }
                break;
            default:
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                if ((changed2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The last argument is a fixed flags value, not one derived from changed2.
                    com.bumptech.glide.e_2.n(this.onClick, this.content, (Theme) this.first, (Route) this.second, this.enabled, this.visible, composer2, 4096);
                }
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Always kind 1; theme and route go in the first and second slots.
     */
    public ContentLambda(Function0 onClick, Function0 content, Theme theme, Route route, boolean enabled, boolean visible) {
        this.kind = 1;
        this.onClick = onClick;
        this.content = content;
        this.first = theme;
        this.second = route;
        this.enabled = enabled;
        this.visible = visible;
    }
}
