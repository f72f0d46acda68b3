// Stand-in for the payment SDK's manual bank-entry mode enum.
package com.stripe.android.financialconnections.model

enum class ManualEntryMode { UNKNOWN }
