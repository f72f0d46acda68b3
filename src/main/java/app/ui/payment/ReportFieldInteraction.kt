/*
 * Payment event carrying a code for a reported field interaction.
 */
package app.ui.payment

data class ReportFieldInteraction(
    val code: String
) : PaymentEvent()
