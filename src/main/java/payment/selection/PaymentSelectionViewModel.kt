/*
 * Holds the payment selection button's state. It builds the label once from the configuration and
 * card metadata, seeds a MutableStateFlow with it, and starts SelectionStateObserver to follow
 * selection changes. stateFlowCopy is the same object typed as a read-only StateFlow, while
 * classes such as ConfirmationStateReducer write stateFlow through update.
 */
package payment.selection

import app.checkout.PaymentMethodMetadata
import app.checkout.model.CardMetadata
import app.configuration.PaymentSheetConfiguration
import app.format.CurrencyFormatter
import app.money.Amount
import app.strings.formattedStringResourceOf
import app.strings.stringOf
import app.strings.stringResourceOf
import app.ui.payment.ButtonState
import app.ui.payment.ProcessingState
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import payment.holder.SelectionHolder

internal class PaymentSelectionViewModel(
    val paymentMethodMetadata: PaymentMethodMetadata,
    val selectionHolder: SelectionHolder,
    val configuration: PaymentSheetConfiguration,
    val onClickDelegate: SelectionClickDelegate,
    coroutineScope: CoroutineScope
) {
    var buttonState: ButtonState? = null
    val stateFlow: MutableStateFlow<SelectionButtonState>
    val stateFlowCopy: StateFlow<SelectionButtonState>

    init {
        val metadata = paymentMethodMetadata.metadata
        val isCard = metadata is CardMetadata
        // Amount and currency come only from card metadata, and both must be non-null to build an
        // Amount.
        val amountValue = if (isCard) (metadata as CardMetadata).amount else null
        val currency = if (isCard) (metadata as CardMetadata).currency else null
        val amount = if (amountValue != null && currency != null) {
            Amount(currency, amountValue)
        } else null

        val customLabel = configuration.buttonLabel
        // The label is chosen in this order: a configured buttonLabel comes first. After that,
        // card metadata with an amount gets the formatted resource with that amount, card metadata
        // without one gets a plain resource, and any other metadata gets a third resource.
        val label = if (customLabel != null) {
            stringOf(customLabel)
        } else if (isCard) {
            if (amount != null) {
                // The first locale of the adjusted default list is used, with Locale.getDefault()
                // as the fallback when it is null.
                val locale = androidx.core.os.LocaleListCompat.getAdjustedDefault().get(0) ?: Locale.getDefault()
                formattedStringResourceOf(
                    2131886594,
                    arrayOf<Any?>(CurrencyFormatter.format(amount.value, amount.currencyCode, locale)),
                    emptyList()
                )
            } else {
                stringResourceOf(2131886654)
            }
        } else {
            stringResourceOf(2131886735)
        }

        stateFlow = MutableStateFlow(
            SelectionButtonState(label, false, ProcessingState.Idle(), false, null, null)
        )
        stateFlowCopy = stateFlow

        // Launched last in init, so stateFlow and stateFlowCopy are assigned before the observer
        // can read them.
        coroutineScope.launch(block = SelectionStateObserver(this))
    }
}
