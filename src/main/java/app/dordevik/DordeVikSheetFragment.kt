package app.dordevik

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.bankaccount.launch.ResultCallbackAdapter
import app.bridge.Promise
import com.stripe.android.financialconnections.FinancialConnectionsSheetResult

/** The fragment a bridge call runs the bank-linking sheet for data in; it resolves [promise]. */
open class DordeVikSheetFragment(@JvmField val promise: Promise, @JvmField val moduleContext: ModuleContext) : Fragment() {
    fun onDordeVikSheetForDataResult(result: FinancialConnectionsSheetResult) {
        // A new adapter wraps this fragment for each result, so no adapter state carries between
        // results.
        ResultCallbackAdapter(this).handleResult(result)
    }

    /** Where the bridge's current activity is found. */
    class ModuleContext {
        @JvmField
        var currentActivity: FragmentActivity? = null
    }
}
