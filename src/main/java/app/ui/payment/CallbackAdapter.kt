/*
 * Adapts a one-argument callback to PaymentController.handle: kind 0 casts the input to Boolean
 * for EnabledChanged, and any other kind casts it to PaymentItem for ItemSelected.
 */
package app.ui.payment

class CallbackAdapter(val owner: PaymentController, val kind: Int) : (Any?) -> Unit {

    override fun invoke(input: Any?) {
        when (kind) {
            0 -> {
                val enabled = input as Boolean
                owner.handle(EnabledChanged(enabled))
            }

            else -> {
                val item = input as PaymentItem
                owner.handle(ItemSelected(item))
            }
        }
    }
}
