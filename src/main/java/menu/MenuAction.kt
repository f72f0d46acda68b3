package menu

import walletstate.WalletState

/** A wallet menu entry's click: closes the menu, then hands the wallet [state] to [action]. */
class MenuAction(
    private val onDismiss: () -> Unit,
    private val action: (Any?) -> Unit,
    private val state: WalletState,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // Dismissed first, so the action runs with the menu already closed.
        onDismiss()
        action(state)
    }
}
