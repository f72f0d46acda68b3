package app.webview

/** Takes the errors of the web view's host. */
fun interface ErrorHandler {
    fun handle(error: Throwable)
}

/** The host a web view reports to. */
class PromptHost(val errorHandler: ErrorHandler)

/** Answers a page's JavaScript prompts for [host]. */
class PromptHandler(val host: PromptHost)

/** The host's reply to a JavaScript prompt: the text to return ([value], null for none), or an [error]. */
class PromptResponse(val value: Any?, val error: Throwable?) {
    /**
     * The error alone decides. A response carrying both a value and an error counts as an error.
     */
    val isError: Boolean
        get() = error != null
}
