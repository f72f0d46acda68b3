package app.wallet

import app.payments.factory.SessionMetadata
import app.payments.selection.ButtonType

/** The checkout's state as the wallets read it: the session [metadata]. */
class CheckoutState(val metadata: SessionMetadata)

/** Holds the checkout state; [state] is the latest. */
class WalletStateHolder(var state: CheckoutState)

/** The wallets a buyer can pay with. */
enum class Wallet { GooglePay, Link }

/** The wallet buttons' state holder; a press is handed to [onWalletPressed]. */
class WalletViewModel(val stateHolder: WalletStateHolder, val onWalletPressed: (Wallet) -> Unit)

/** A wallet button's press: [kind] 0 is Google Pay, any other is Link. */
class WalletCallback(private val viewModel: WalletViewModel, private val kind: Int) : () -> Unit {
    /**
     * 0 is Google Pay; every other value, negatives included, is Link.
     */
    override fun invoke() = viewModel.onWalletPressed(if (kind == 0) Wallet.GooglePay else Wallet.Link)
}

/** What the wallet buttons show and do. */
data class WalletState(
    val googlePayAvailable: Boolean?,
    val linkEmail: String?,
    val isLinkEnabled: Boolean,
    val buttonType: ButtonType,
    val enabled: Boolean,
    val paymentMethodTypes: List<String>,
    val dividerText: String?,
    val onGooglePayPressed: () -> Unit,
    val onLinkPressed: () -> Unit,
    val isPaymentSource: Boolean,
)
