/*
 * Fixed set of supported payment type names.
 */
package app.payments;

import java.util.Set;

import kotlin.collections.ArraysKt;

public abstract class SupportedPaymentTypes {

    public static final Set supportedTypes;

    static {
        // toSet drops the repeated "card", leaving two entries.
        supportedTypes = ArraysKt.toSet(new String[]{"card", "bank_account", "card"});
    }
}
