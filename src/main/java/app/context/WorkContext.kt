package app.context

/** The coroutine context that work runs on. */
typealias WorkContext = kotlin.coroutines.CoroutineContext
