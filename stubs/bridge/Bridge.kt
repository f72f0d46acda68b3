// Stand-ins for the React Native payment bridge's views, fragments and event (the RN host can't run
// here): they hold what the bridge keeps and send their events through the module context.
package bridge

import androidx.fragment.app.Fragment
import api.ListElement
import binding.CardInputBinding
import binding.CardTextField
import cardvalidation.CardField
import payments.Address
import payments.CardWidget
import payments.PaymentMethodCard
import reactbridge.EventMap
import reactbridge.ModuleContext
import reactbridge.PromiseHandle
import reactbridge.ThemedContext

class BooleanResult {
    companion object {
        @JvmStatic
        fun sendEvent(context: ModuleContext, eventName: String, params: EventMap) {
            context.emit(eventName, params)
        }
    }
}

data class CardChangeEvent(val viewId: Int, val details: Map<String, Any?>?, val complete: Boolean, val fullDetails: Boolean)

class CardFieldView(val context: ModuleContext, val id: Int, val binding: CardInputBinding, val cardInput: CardWidget) {
    var cardValid = false
    val cardDetails = LinkedHashMap<String, Any?>()
    var paymentMethodCard: PaymentMethodCard? = null
    var billingAddress: Address? = null

    fun sendCardDetails() {
        // The last value is fixed at false here, and the details go out as a copy taken at this
        // call.
        context.eventDispatcher.dispatchEvent(CardChangeEvent(id, LinkedHashMap(cardDetails), cardValid, false))
    }

    companion object {
        fun fieldState(invalidFields: Set<CardField>, field: CardField, view: CardTextField): String = when {
            field in invalidFields -> "Invalid"
            view.text.isEmpty() -> "Incomplete"
            else -> "Valid"
        }
    }
}

class FormBinding(val cardWidget: CardWidget)

class CardFormView(val themedContext: ThemedContext, val id: Int, val cardWidget: CardWidget, val exposeFullCardDetails: Boolean) {
    val formBinding = FormBinding(cardWidget)
    var paymentMethodCard: PaymentMethodCard? = null
    var billingAddress: Address? = null
}

fun interface ResultCallback {
    fun onResult(ready: Boolean)
}

class ReadyCheckFragment(val reactContext: ModuleContext, val resultCallback: ResultCallback) : Fragment()

class ConnectionsSheetFragment(val reactContext: ModuleContext) : Fragment()

class FinancialConnectionsViewModel(val context: ModuleContext)

class PaymentLauncherFragment(
    val reactContext: ModuleContext,
    val promise: PromiseHandle,
    val api: ListElement,
    val stripeAccountId: String?,
    val paymentIntentClientSecret: String? = null,
    val nextActionPaymentClientSecret: String? = null,
    val setupIntentClientSecret: String? = null,
    val nextActionSetupClientSecret: String? = null
) : Fragment()
