package sheet;

import details.PaymentDetails;

/**
 * The state of a flow's sheet; a new one is served for each request.
 */
public final class SheetState implements java.io.Serializable {
    public final PaymentDetails details;

    /**
     * With no arguments, details is null; readers must allow that.
     */
    public SheetState() {
        this(null);
    }

    public SheetState(PaymentDetails details) {
        this.details = details;
    }
}
