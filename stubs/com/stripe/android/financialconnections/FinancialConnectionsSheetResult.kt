// Stand-in for the payment SDK's bank-linking sheet result: canceled, failed or completed with a
// session; the sheet hands it back in its result intent, so it parcels.
package com.stripe.android.financialconnections

import android.os.Parcelable
import app.connections.Session
import kotlinx.parcelize.Parcelize

sealed class FinancialConnectionsSheetResult : Parcelable {
    @Parcelize
    object Canceled : FinancialConnectionsSheetResult()

    @Parcelize
    class Failed(val error: Throwable) : FinancialConnectionsSheetResult()

    @Parcelize
    class Completed(val dordeVikSession: Session) : FinancialConnectionsSheetResult()
}
