package app.options

import app.common.CommonConfiguration
import selection.ExternalSelection
import selection.GooglePaySelection
import selection.LinkSelection
import selection.NewSelection
import selection.PaymentSelection
import selection.SavedSelection

/** A selection ready to confirm, with the merchant and customer it goes to. */
data class ConfirmationOption(val selection: PaymentSelection, val merchantDisplayName: String, val customerId: String?)

/**
 * The when has no else, so every PaymentSelection subtype must have a case; a new subtype does not
 * compile until it gets one here.
 */
object Options {
    /**
     * The option [selection] confirms as; none for a new method not yet entered, nor for Google Pay
     * when the configuration has no Google Pay set up.
     */
    fun toConfirmationOption(selection: PaymentSelection, configuration: CommonConfiguration, customerId: String?): ConfirmationOption? =
        when (selection) {
            is NewSelection -> null
            is GooglePaySelection -> if (configuration.googlePay == null) null else ConfirmationOption(selection, configuration.merchantDisplayName, customerId)
            is ExternalSelection, is LinkSelection, is SavedSelection -> ConfirmationOption(selection, configuration.merchantDisplayName, customerId)
        }
}
