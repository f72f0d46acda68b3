/*
 * Payment event carrying the code of the chosen payment method.
 */
package app.ui.payment

data class OnPaymentMethodSelected(

    val code: String

) : PaymentEvent()
