@file:JvmName("SelectionHost")

package app.ui.payment

import android.view.Gravity
import android.view.ViewGroup.LayoutParams
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import app.checkout.PaymentMethodMetadata
import app.configuration.PaymentSheetConfiguration
import app.intent.IntentRepository
import app.legal.topBar
import app.notification.TypedHolder
import app.payments.SupportedPaymentTypes
import app.topbar.TopBarState
import app.ui.LocalNavController
import kotlinx.coroutines.launch
import model.IntentResult
import payment.confirmation.ConfirmationHandler
import payment.holder.SelectionHolder
import payment.selection.PaymentSelectionViewModel
import payment.selection.SelectionInteractor
import source.NewSource

/**
 * Adds the payment-method choice, under the sheet's top bar, at the bottom of the activity's screen:
 * one item per supported payment type; a choice becomes the selection that enables the primary
 * button. Pressing it confirms the choice through the confirmation handler, whose state the button shows.
 */
fun showSelection(activity: ComponentActivity, repository: IntentRepository) {
    // The selection lives in this holder: choices write it and the confirm press reads it.
    val holder = SelectionHolder()
    // Only a method-selected event changes the selection; every other event is ignored.
    val controller = PaymentController { event ->
        if (event is OnPaymentMethodSelected) holder.selection.value = PaymentItem(event.code)
    }
    // The sheet's intent calls over the checkout graph's repository. The launcher has no merchant key, account,
    // amount or return address: a press saves the chosen method on a new setup intent.
    val intents = TypedHolder(repository, 17)
    val confirmationHandler = ConfirmationHandler()
    // Runs on a press of the primary button and reads the selection at that moment. It must be a
    // PaymentItem, or the cast throws.
    val viewModel = PaymentSelectionViewModel(PaymentMethodMetadata(null), holder, PaymentSheetConfiguration(), {
        val source = NewSource(mapOf("type" to (holder.selection.value as PaymentItem).code), null)
        // Launched in the activity's lifecycle scope, so the confirmation is cancelled when the
        // activity is destroyed.
        activity.lifecycleScope.launch {
            confirmationHandler.start {
                // mapCatching passes a failed create on unchanged. getOrThrow turns a failed
                // confirm into a failure of the whole result.
                intents.createIntent("", "", null, null, null, null, null, null, null, null).mapCatching {
                    intents.confirmSetup("", (it as IntentResult).secret, "", "", source).getOrThrow()
                }
            }
        }
    }, activity.lifecycleScope)
    SelectionInteractor(confirmationHandler, viewModel, activity.lifecycleScope)
    // Every supported type must be a String code, or the cast throws.
    val items = SupportedPaymentTypes.supportedTypes.map { PaymentItem(it as String) }
    val view = ComposeView(activity)
    view.setContent {
        MaterialTheme {
            // The sheet's top bar heads it; its close button ends the launcher. The sheet has one
            // screen, so its controller holds no back stack.
            CompositionLocalProvider(LocalNavController provides remember { NavController(activity) }) {
                Column {
                    topBar(TopBarState(allowBackNavigation = false), activity::finish)
                    SelectionScreen(items, controller, viewModel) {}
                }
            }
        }
    }
    // addContentView lays the sheet over the existing content. WRAP_CONTENT with Gravity.BOTTOM
    // keeps it at its own height against the bottom edge.
    activity.addContentView(view, FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
}
