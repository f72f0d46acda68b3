package sources

import flow.FlowResult

/** The result of a payment source's flow. */
sealed class SourceResult : FlowResult

object SourceCompleted : SourceResult()

object SourceCanceled : SourceResult()

/**
 * Only a failure carries a value: the error that ended the flow.
 */
class SourceFailed(@JvmField val cause: Throwable) : SourceResult()
