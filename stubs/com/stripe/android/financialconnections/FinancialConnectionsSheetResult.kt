// Stand-in for the payment SDK's bank-linking sheet result: canceled, failed or completed with a
// session.
package com.stripe.android.financialconnections

import app.connections.Session

sealed class FinancialConnectionsSheetResult {
    object Canceled : FinancialConnectionsSheetResult()

    class Failed(val error: Throwable) : FinancialConnectionsSheetResult()

    class Completed(val dordeVikSession: Session) : FinancialConnectionsSheetResult()
}
