package app.bankaccount.launch

import app.connections.SheetResult

/** Takes the result of the bank-account sheet it launched. */
fun interface BankAccountLauncher {
    /**
     * The result is the SheetResult of the sheet this launcher opened.
     */
    fun handleResult(result: SheetResult)
}
