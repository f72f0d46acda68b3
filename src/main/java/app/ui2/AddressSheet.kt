package app.ui2

import options.Address

/** What the address sheet returns: the name, address, phone and the checkbox state (null when not shown). */
data class ContactDetails(
    val name: String?,
    val address: Address?,
    val phone: String?,
    val isCheckboxSelected: Boolean?,
)

/** How the sheet ended when it returned no details: the reason given. */
data class MethodResult(val message: String?)

/** The events the sheet's view sends to JS. */
enum class SubmitEvent { OnSubmit, OnError }

/** An address block of a form: its [address]. */
data class AddressSection(val address: Address)

/** A request's result as the state keeps it: still pending, retained with its value, or failed. */
sealed class AsyncResult
/**
 * A single object, so every pending result is the same instance.
 */
object PendingAsync : AsyncResult()
data class RetainedAsync(val value: Any?) : AsyncResult()
/**
 * The failure is kept with its Throwable so it can be shown or rethrown later.
 */
data class FailedAsync(val error: Throwable) : AsyncResult()

/** The state a lookup runs in: the [email] it keeps and the lookup's result [async]. */
data class ExecuteScope(val email: String? = null, val async: AsyncResult = PendingAsync)

/**
 * The view that shows the address sheet inside its host. The sheet's result comes back through
 * [onResult]; while [isSubmitting] is true a new sheet is not started.
 */
class CheckoutSubmit(val hostContext: HostContext) {
    /**
     * Nothing here sets this; whoever starts a sheet must set and clear it.
     */
    var isSubmitting = false

    /**
     * Only the function's arity is checked by this cast. Wrong argument types fail only when
     * onResult is called.
     */
    @Suppress("UNCHECKED_CAST")
    val onResult = ActionRunner(this, 1) as (MethodResult, ContactDetails?) -> Unit

    /** Sends the reason to JS as "topErrorAction". */
    fun onError(result: MethodResult) {
        // When the lookup finds no link, the error is dropped and no event is sent.
        val link = EventLookup(hostContext.messenger, 22).target as EventLink? ?: return
        // Each cast requires the chain to be exactly these types, or it throws ClassCastException.
        val emitter = ((link.value as EventLookup).source as EventLink).value as EventEmitter
        // The message may be null and is sent as it is.
        emitter.emit("topErrorAction", EventParams().apply { this["message"] = result.message }, null)
    }
}
