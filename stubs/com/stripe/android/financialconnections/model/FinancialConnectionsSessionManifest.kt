// Stand-in for the payment SDK's bank-linking session manifest: only the enums read by name here.
package com.stripe.android.financialconnections.model

class FinancialConnectionsSessionManifest private constructor() {
    enum class Pane { UNKNOWN }
    enum class Product { UNKNOWN }
    enum class AccountDisconnectionMethod { UNKNOWN }
    enum class LinkAccountSessionCancellationBehavior { UNKNOWN }
    enum class Theme { UNKNOWN }
}
