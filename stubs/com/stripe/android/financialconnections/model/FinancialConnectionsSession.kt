// Stand-in for the payment SDK's bank-linking session model: only the enums read by name here.
package com.stripe.android.financialconnections.model

class FinancialConnectionsSession private constructor() {
    enum class Status { UNKNOWN }

    class StatusDetails private constructor() {
        class Cancelled private constructor() {
            enum class Reason { UNKNOWN }
        }
    }
}
