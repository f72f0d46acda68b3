/*
 * Composable lambda that captures every argument of AppHelpers.ContentLayout and replays the call
 * when invoked, so the layout can be recomposed with the same inputs.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.theme.Theme;

import app.automatic_payment_methods.components.AppHelpers;

import runtime.ChangedFlags;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class ValueLambda implements Function2 {
    /**
     * Changed flags captured from the caller, reused on each invoke in place of the changedArg
     * passed in.
     */
    public final int $$changed;
    public final boolean $enabled;
    public final Function0 $onCloseClick;
    public final Function0 $onEdit;
    public final PaymentLaunchState $state;
    public final boolean $startWithCheckbox;
    public final Function1 $summary;
    public final Theme $theme;
    /**
     * Passed to ContentLayout as its fifth argument, between theme and summary.
     */
    public final boolean showReturnToInstantDebits;

    public ValueLambda(boolean enabled, PaymentLaunchState paymentLaunchState, boolean startWithCheckbox, Theme theme, boolean showReturn, Function1 summary, Function0 onEdit, Function0 onCloseClick, int changed) {
        this.$enabled = enabled;
        this.$state = paymentLaunchState;
        this.$startWithCheckbox = startWithCheckbox;
        this.$theme = theme;
        this.showReturnToInstantDebits = showReturn;
        this.$summary = summary;
        this.$onEdit = onEdit;
        this.$onCloseClick = onCloseClick;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // OR with 1 sets the lowest bit of the captured flags before updateChangedFlags, so 4
        // becomes 5 while 5 stays 5.
        AppHelpers.ContentLayout(this.$enabled, this.$state, this.$startWithCheckbox, this.$theme, this.showReturnToInstantDebits, this.$summary, this.$onEdit, this.$onCloseClick, composer, ChangedFlags.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
