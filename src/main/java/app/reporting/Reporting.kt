package app.reporting

/** A reporting request. */
class Request

/** Reports events with the API options. */
class AnalyticsReporter(@JvmField val options: app.options.ApiOptions, @JvmField val logger: app.core.Logger)

/** Reports an error event with its non-personal parameters. */
fun interface ErrorReporter {
    /**
     * params must hold no personal data; error is null when there is no throwable.
     */
    fun report(event: Any, error: Throwable?, params: Map<String, String>)
}

enum class PaymentErrorEvent {
    GOOGLE_PAY_FAILED
}

enum class IntentErrorEvent {
    GOOGLE_PAY_MISSING_INTENT_DATA
}
