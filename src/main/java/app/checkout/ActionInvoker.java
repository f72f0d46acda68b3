/*
 * Zero-argument callback that acts on the owning CheckoutViewModel according to the mode fixed at
 * construction. It either reports a canceled outcome or a closed outcome through onOutcome, or
 * dispatches ClearAction to the view model.
 */
package app.checkout;

import app.outcome.CanceledOutcome;
import app.outcome.ClosedOutcome;

public final class ActionInvoker implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final CheckoutViewModel owner;

    public ActionInvoker(final CheckoutViewModel checkoutViewModel, final int mode) {
        this.mode = mode;
        owner = checkoutViewModel;
    }

    @Override
    public final Object invoke() {
        // Mode 0 reports cancellation with a false argument, and mode 1 reports closing. Any other
        // value, negative ones included, clears instead; every branch returns Unit.
        switch (this.mode) {
            case 0:
                this.owner.onOutcome.invoke(new CanceledOutcome(false));
                return kotlin.Unit.INSTANCE;
            case 1:
                this.owner.onOutcome.invoke(ClosedOutcome.INSTANCE);
                return kotlin.Unit.INSTANCE;
            default:
                this.owner.dispatch(ClearAction.INSTANCE);
                return kotlin.Unit.INSTANCE;
        }
    }
}
