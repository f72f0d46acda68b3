package app.linking

import androidx.lifecycle.ViewModel
import app.navigation.Navigator
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest

/** The account-linking pane: it moves the flow on to the next pane. */
class LinkingViewModel(val navigator: Navigator) : ViewModel() {
    companion object {
        /**
         * UNKNOWN, so PaneConfig.forPane makes leaving this pane close the whole flow.
         */
        val PANE = FinancialConnectionsSessionManifest.Pane.UNKNOWN
    }
}
