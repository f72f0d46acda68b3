// Stand-ins for the payment SDK's card input validity callback and its fields.
package cardvalidation

enum class CardField { Number, Expiry, Cvc, PostalCode }

interface CardValidCallback {
    fun onInputChanged(invalidFields: Set<CardField>, isValid: Boolean)
}
