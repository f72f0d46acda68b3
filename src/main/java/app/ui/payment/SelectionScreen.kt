/*
 * Collects the controller's enabled and selected flows and the view model's button state, so each
 * new value recomposes the column. The method row keys each PaymentItem by its code and reports
 * choices to the controller. The primary button's label, lock icon, enabled flag and spinner all
 * follow the view model.
 */
package app.ui.payment

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import config.PaymentConfig
import payment.selection.PaymentSelectionViewModel
import selection.SelectionState

/**
 * The payment-method choice: the top bar with its info button, the row of methods (choices go to
 * the controller through CallbackAdapter) and the primary button bound to the selection's view model.
 */
@Composable
internal fun SelectionScreen(
    items: List<PaymentItem>,
    controller: PaymentController,
    viewModel: PaymentSelectionViewModel,
    onInfoClick: () -> Unit,
) {
    val enabled by controller.enabled.collectAsState()
    val selected by controller.selected.collectAsState()
    // Holds everything the primary button shows. Its click goes to the view model's click
    // delegate, not to the controller.
    val button by viewModel.stateFlowCopy.collectAsState()
    Column(Modifier.fillMaxWidth()) {
        paymentButton(enabled = true, onButtonClick = onInfoClick)
        BoxWithConstraints {
            PaymentMethodsLayout(items, rememberLazyListState(), enabled, 2, PaymentConfig { (it as PaymentItem).code },
                SelectionState(selected), CallbackAdapter(controller, 1))
        }
        labeledButton(
            label = button.label.resolve(LocalContext.current),
            showIcon = button.lockVisible,
            enabled = button.enabled,
            modifier = Modifier.padding(16.dp),
            state = when (button.processingState) {
                is ProcessingState.Idle -> IdleState()
                // This when is an expression with no else, so it must cover every ProcessingState
                // case. Idle is matched by type and the other two by equality, so a new case has
                // to be mapped here.
                ProcessingState.Processing -> LoadingState
                ProcessingState.Completed -> CompletedState
            },
            onClick = viewModel.onClickDelegate::onClick
        )
    }
}
