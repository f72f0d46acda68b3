/*
 * Registers a Financial Connections data contract on a CollectBankAccountActivity and returns a
 * holder for the launcher it produces, with every sheet result routed to the given callback
 * through a ResultCallbackAdapter.
 */
package app.bankaccount.launch

import app.callbacks.ResultHandler
import app.common.LauncherWrapper
import app.collections.ActivityResultLauncherHolder
import com.stripe.android.financialconnections.FinancialConnectionsSheetResult
import com.stripe.android.financialconnections.launcher.FinancialConnectionsSheetForDataContract
import com.stripe.android.payments.bankaccount.ui.CollectBankAccountActivity

object DordeVikLauncher {

    @JvmStatic
    fun createLauncher(
        activity: CollectBankAccountActivity,
        onResult: (FinancialConnectionsSheetResult) -> Unit,
    ): ActivityResultLauncherHolder {
        val resultCallback = ResultCallbackAdapter(onResult)
        // registerForActivityResult must be called before the activity is started, so this belongs
        // on the activity's creation path.
        val launcher =
            activity.registerForActivityResult(
                FinancialConnectionsSheetForDataContract(),
                ResultHandler(resultCallback, 1),
            )
        return ActivityResultLauncherHolder(LauncherWrapper(launcher), 14)
    }
}
