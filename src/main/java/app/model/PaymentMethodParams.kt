package app.model

import org.json.JSONObject

/** A payment method to create from a wallet's payment data: its type and the wallet token. */
class PaymentMethodParams(val type: String, val token: String?) {
    object Parser {
        /** Reads paymentMethodData.type and paymentMethodData.tokenizationData.token. */
        @JvmStatic
        fun fromJson(json: JSONObject): PaymentMethodParams {
            // getJSONObject and getString throw JSONException when the key is missing.
            val data = json.getJSONObject("paymentMethodData")
            val tokenization = data.optJSONObject("tokenizationData")
            // The type is lower-cased, so "CARD" becomes "card"; a missing token gives "", and
            // null comes only without tokenizationData.
            return PaymentMethodParams(data.getString("type").lowercase(), tokenization?.optString("token"))
        }
    }
}
