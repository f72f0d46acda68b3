package app.checkout;

import app.outcome.CanceledOutcome;
import app.outcome.ClosedOutcome;

/**
 * mode 0 reports a CanceledOutcome(false), mode 1 reports ClosedOutcome.INSTANCE, and any other
 * mode dispatches ClearAction.
 */
public final class ActionInvoker implements Gd.a_2 {
    public final int mode;
    public final CheckoutViewModel owner;

    public ActionInvoker(final CheckoutViewModel checkoutViewModel, final int mode) {
        this.mode = mode;
        owner = checkoutViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.owner.onOutcome.invoke(new CanceledOutcome(false));
                return sd.z_2.a;
            case 1:
                this.owner.onOutcome.invoke(ClosedOutcome.INSTANCE);
                return sd.z_2.a;
            default:
                this.owner.dispatch(ClearAction.INSTANCE);
                return sd.z_2.a;
        }
    }
}
