package app.ui.wallet

import androidx.compose.runtime.Composer
import app.ui.TitledContent
import app.ui.renderIn

/** The wallet's account: the [email] it is signed in with, if any. */
data class WalletState(val title: String, val email: String? = null)

/**
 * A null email is dropped, so only the title and buttons show.
 */
object WalletScreens {
    /** The wallet account with its pay and cancel buttons. */
    @JvmStatic
    fun WalletContent(state: WalletState, onPay: (() -> Unit)?, onCancel: (() -> Unit)?, composer: Composer, changed: Int) =
        renderIn(composer) { TitledContent(state.title, listOfNotNull(state.email), onPay, onCancel) }
}
