// Stand-in for the payment SDK's card input layout binding: the number, expiry and CVC fields.
package binding

import payments.CardBrand

open class CardTextField(val text: String)

class CardNumberField(text: String, private val brand: CardBrand) : CardTextField(text) {
    fun getCardBrand(): CardBrand = brand
}

class CardInputBinding(val cardNumber: CardNumberField, val cvc: CardTextField, val expiry: CardTextField)
