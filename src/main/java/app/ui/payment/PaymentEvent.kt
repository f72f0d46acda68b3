/*
 * Sealed base type for payment events; subclasses must share its package and module.
 */
package app.ui.payment

sealed class PaymentEvent
