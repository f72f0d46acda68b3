package app.form

import app.confirmation.ConfirmationArgs
import kotlinx.coroutines.flow.MutableStateFlow
import selection.PaymentSelection

/** The form was left without paying. */
object FormCancelled

/** The form was paid; [intent] is what was confirmed, when known. */
data class FormCompleted(val intent: Any?)

/** The form's main button; a set [onClick] replaces confirming. */
class PrimaryButton(val onClick: (() -> Any?)?)

/** The customer the form pays for. */
data class FormCustomer(val id: String)

/** What the sheet's view model gives the form. */
class FormSheetModel(val customer: FormCustomer?, val stripeIntent: Any?, val shippingDetails: Any?)

/** The sheet's configuration as the form reads it. */
class FormConfiguration(
    val merchantDisplayName: String,
    val customer: Any? = null,
    val googlePay: Any? = null,
    val defaultBillingDetails: Any? = null,
    val shippingDetails: Any? = null,
    val allowsDelayedPaymentMethods: Boolean = false,
    val allowsPaymentMethodsRequiringShippingAddress: Boolean = false,
    val billingDetailsCollection: Any? = null,
    val preferredNetworks: List<*> = emptyList<Any>(),
    val allowsRemovalOfLastSavedPaymentMethod: Boolean = true,
    val paymentMethodOrder: List<*> = emptyList<Any>(),
    val externalPaymentMethods: List<*> = emptyList<Any>(),
    val cardBrandAcceptance: Any? = null,
    val appearance: Any? = null,
)

/** The form's current selection. */
class PaymentState {
    /**
     * Created with the state and never replaced, so collectors of its flow stay attached for the
     * state's whole life.
     */
    val selection = SelectionHolder()
}

/**
 * Keeps the selection in a state flow: collectors get the current value at once and then each
 * change.
 */
class SelectionHolder {
    /**
     * Starts at null until a selection is set; setting an equal value does not notify collectors.
     */
    val flow = MutableStateFlow<PaymentSelection?>(null)
}

/** Starts a confirmation. */
fun interface ConfirmationHandler {
    /**
     * A single abstract method, so a lambda can be passed wherever a handler is needed.
     */
    fun start(args: ConfirmationArgs)
}

/** What the form's primary button works with. */
class FormInteractor(
    val primaryButton: PrimaryButton,
    val viewModel: FormSheetModel,
    val configuration: FormConfiguration,
    val paymentState: PaymentState,
    val mode: Any?,
    val confirmationHandler: ConfirmationHandler,
)
