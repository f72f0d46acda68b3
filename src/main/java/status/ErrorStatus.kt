package status

/** An error as a status code and its description. */
data class ErrorStatus(val code: Code, val description: String?) {
    enum class Code { INVALID_ARGUMENT, INTERNAL }
}

/**
 * IllegalArgumentException and its subclasses become INVALID_ARGUMENT; anything else INTERNAL.
 */
fun toErrorStatus(error: Throwable): ErrorStatus = ErrorStatus(
    if (error is IllegalArgumentException) ErrorStatus.Code.INVALID_ARGUMENT else ErrorStatus.Code.INTERNAL,
    error.message,
)
