package app.payments;

import java.util.Set;

import td.k_2;

public abstract class SupportedPaymentTypes {

    public static final Set supportedTypes;

    static {
        // The array lists "card" twice; the resulting set is expected to hold only the two
        // distinct names.
        supportedTypes = k_2.s0(new String[]{"card", "bank_account", "card"});
    }
}
