package selection

import model.PaymentMethod

/** What the customer has chosen to pay with. */
sealed interface PaymentSelection

/** A new card or method being entered. */
object NewSelection : PaymentSelection

/** A method handled outside the sheet, by its type. */
data class ExternalSelection(val type: String) : PaymentSelection

object GooglePaySelection : PaymentSelection

object LinkSelection : PaymentSelection

/**
 * A saved method; two are equal exactly when their payment methods are.
 */
data class SavedSelection(val paymentMethod: PaymentMethod) : PaymentSelection
