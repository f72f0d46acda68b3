package app.payments.selection

import app.bank.AccountLinkState
import app.bank.LinkPaymentMethod
import app.payments.factory.CreateParams
import app.payments.factory.Eligibility
import app.payments.factory.UsageOptions
import options.Address

/** The label on the wallet's pay button. */
enum class ButtonType { Pay }

/** Whether the buyer asked to save the payment method: yes, no, or not asked; [setupUsage] is what that sets. */
enum class ReuseRequest(val setupUsage: String?) {
    /**
     * Matches the "off_session" value that UsageOptions sets.
     */
    RequestReuse("off_session"),
    /**
     * An empty string clears setup usage; it must stay distinct from null, which leaves it unset.
     */
    RequestNoReuse(""),
    /**
     * No request, so no setup usage is sent.
     */
    NoRequest(null),
}

/** The contact details sent with a linked bank account, and whether it is to be saved. */
data class ContactDetails(
    val name: String,
    val email: String?,
    val phone: String?,
    val address: Address?,
    val saveForFutureUse: Boolean,
)

/** A linked payment method chosen again, with the [clientInfo] of the app that linked it. */
data class SavedSelection(val paymentMethod: LinkPaymentMethod, val clientInfo: String?)

/** The selection a linked bank account makes: how it is shown and what paying with it creates. */
data class LinkedAccountSelection(
    val label: String,
    val icon: Int,
    val contactDetails: ContactDetails,
    val screenState: AccountLinkState,
    val savedSelection: SavedSelection?,
    val createParams: CreateParams,
    val reuseRequest: ReuseRequest,
    val usageOptions: UsageOptions?,
    val eligibility: Eligibility,
)
