package app.checkout

/** A saved payment method's row as shown: its [label]. */
data class RowDisplayData(val label: String)

/** A click on a saved method's row: hands the [paymentMethod] to [onClick]. */
internal class PaymentMethodClick(
    private val onClick: (Any?) -> Unit,
    private val paymentMethod: model.PaymentMethod,
    private val kind: Int,
) : () -> Unit {
    /**
     * Kind is not read; every click hands over the same paymentMethod.
     */
    override fun invoke() = onClick(paymentMethod)
}
