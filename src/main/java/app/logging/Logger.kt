/*
 * Packs the given values into a WalletState, unchanged and in parameter order; despite the
 * object's name, nothing here writes a log.
 */
package app.logging

import app.payments.selection.ButtonType
import app.wallet.WalletState

/** Builds the wallet buttons' state. */
object Logger {
    /**
     * Null googlePayAvailable and linkEmail stay null, and the two press callbacks are stored, not
     * called.
     */
    fun build(
        googlePayAvailable: Boolean?,
        linkEmail: String?,
        isLinkEnabled: Boolean,
        buttonType: ButtonType,
        enabled: Boolean,
        paymentMethodTypes: List<String>,
        dividerText: String?,
        onGooglePayPressed: () -> Unit,
        onLinkPressed: () -> Unit,
        isPaymentSource: Boolean,
    ): WalletState = WalletState(
        googlePayAvailable, linkEmail, isLinkEnabled, buttonType, enabled, paymentMethodTypes,
        dividerText, onGooglePayPressed, onLinkPressed, isPaymentSource,
    )
}
