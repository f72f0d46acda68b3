package payment

import billing.BillingState
import checkout.CheckoutOptions
import controller.PaymentController
import prefs.PaymentPreferences

/** How a payment goes: the method chosen by name, whether it is saved, the billing details and the checkout's options. */
data class Layout(val method: String, val saveForLater: Boolean, val billing: BillingState, val options: CheckoutOptions) {
    companion object {
        /**
         * The save choice always comes from prefs; name becomes the method as given.
         */
        fun select(name: String, controller: PaymentController, prefs: PaymentPreferences, billing: BillingState, options: CheckoutOptions) =
            Layout(name, prefs.saveForLater, billing, options)
    }
}
