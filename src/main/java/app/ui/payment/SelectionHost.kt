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
import app.legal.topBar
import app.payments.SupportedPaymentTypes
import app.topbar.TopBarState
import app.ui.LocalNavController
import payment.confirmation.ConfirmationHandler
import payment.holder.SelectionHolder
import payment.selection.PaymentSelectionViewModel
import payment.selection.SelectionInteractor

/**
 * Adds the payment-method choice, under the sheet's top bar, at the bottom of the activity's screen:
 * one item per supported payment type; a choice becomes the selection that enables the primary
 * button. Pressing it starts nothing yet: confirming is the checkout's.
 */
fun showSelection(activity: ComponentActivity) {
    val holder = SelectionHolder()
    val controller = PaymentController { event ->
        if (event is OnPaymentMethodSelected) holder.selection.value = PaymentItem(event.code)
    }
    val viewModel = PaymentSelectionViewModel(PaymentMethodMetadata(null), holder, PaymentSheetConfiguration(), {},
        activity.lifecycleScope)
    SelectionInteractor(ConfirmationHandler(), viewModel, activity.lifecycleScope)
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
    activity.addContentView(view, FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
}
