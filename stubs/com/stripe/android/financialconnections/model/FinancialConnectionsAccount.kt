// Stand-in for the payment SDK's bank-linking account model: only the enums read by name here, each
// with one placeholder constant (the SDK's own constants are not fetched).
package com.stripe.android.financialconnections.model

class FinancialConnectionsAccount private constructor() {
    enum class Category { UNKNOWN }
    enum class Status { UNKNOWN }
    enum class Subcategory { UNKNOWN }
    enum class SupportedPaymentMethodTypes { UNKNOWN }
    enum class Permissions { UNKNOWN }
}
