/*
 * Stacks the merchant name, the amount with its currency, and optionally the description and the
 * continue action in one column under the caller's modifier.
 */
@file:JvmName("Summary")

package app.ui.payment

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.config.ConfigState
import app.forms.PrimaryAction
import app.outcome.OutcomeDetails
import app.paymentsettings.PaymentSettings

/**
 * The payment's summary: merchant, amount and description; [showDescription] adds the description,
 * [canContinue] the button that goes on.
 */
@Composable
fun SummaryCard(
    showDescription: Boolean,
    details: OutcomeDetails,
    config: ConfigState,
    canContinue: Boolean,
    onContinue: () -> Unit,
    modifier: Modifier,
    settings: PaymentSettings,
) {
    Column(modifier) {
        Text(config.merchantName)
        // Joins amount and currency with a space; for example, 12.50 and EUR show "12.50 EUR".
        Text("${details.amount} ${settings.currency}")
        if (showDescription) Text(details.description)
        // With canContinue false there is no action, so onContinue is never called.
        if (canContinue) PrimaryAction(onContinue)
    }
}
