// Stand-ins for the payment SDK's card models and card input widget: the card the customer typed.
package payments

enum class CardBrand { AmericanExpress, Discover, JCB, DinersClub, Visa, MasterCard, UnionPay, Unknown }

data class Address(
    val city: String?,
    val country: String?,
    val line1: String?,
    val line2: String?,
    val postalCode: String?,
    val state: String?
)

class CardParams(
    val brand: CardBrand,
    val number: String,
    val expMonth: Int,
    val expYear: Int,
    val cvc: String?,
    val address: Address?
) {
    /**
     * Unlike the SDK's CardParams, this map leaves out the billing address.
     */
    fun toParamMap(): Map<String, Any?> =
        mapOf("card" to hashMapOf("number" to number, "exp_month" to expMonth, "exp_year" to expYear, "cvc" to cvc))
}

class PaymentMethodCard(val brand: CardBrand, val last4: String?)

class CardWidget(private val params: CardParams?, private val card: PaymentMethodCard?) {
    fun getCardParams(): CardParams? = params

    fun getPaymentMethodCard(): PaymentMethodCard? = card
}
