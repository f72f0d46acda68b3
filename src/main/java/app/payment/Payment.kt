package app.payment

import app.inject.InstanceProvider

/** Supplies the publishable key of the payment configuration that its provider gives. */
class PaymentConfigurationProvider(@JvmField val configuration: InstanceProvider, @JvmField val id: Int) : () -> String {
    /**
     * The cast throws ClassCastException if the provider gives any other type.
     */
    override fun invoke(): String = (configuration.get() as D8.y_2).publishableKey
}

/** Holds the payment method selected so far. */
class SelectionHolder(@JvmField var selection: Any?)
