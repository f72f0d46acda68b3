// Stand-ins for the payment SDK's API client (its backend can't be reached here: a call is kept,
// and no answer comes), its intent retrieval requests and its result callback.
package api

interface ApiCallback {
    fun onSuccess(result: Any?)

    fun onError(error: Exception)
}

class PaymentIntentRequest(val api: ListElement, val clientSecret: String, val accountId: String?, val expand: List<String>, val options: Any?)

class SetupIntentRequest(val api: ListElement, val clientSecret: String, val accountId: String?, val expand: List<String>, val options: Any?)

class ListElement {
    val calls = ArrayList<Pair<ApiCallback, Any>>()

    fun runAsync(callback: ApiCallback, request: Any) {
        calls.add(callback to request)
    }
}
