// Stand-ins for an SDK's in-app purchase logging over the billing library: the billing client
// wrapper and its history query. Billing can't run here: every query answers with no purchases.
package billing

import android.content.Context

class BillingReporter

enum class ProductType {
    INAPP,
    SUBS
}

/** Receives a purchase-history answer for [type]. */
class HistoryCallback(@JvmField val version: Int, @JvmField val kind: Int, @JvmField val context: Context?) {
    @JvmField
    var purchases: List<String>? = null
}

class BillingClientWrapper {
    fun query(type: ProductType, callback: HistoryCallback) {
        callback.purchases = emptyList()
    }
}
