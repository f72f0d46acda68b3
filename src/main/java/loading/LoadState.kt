package loading

/** Where a form's submission stands. */
sealed interface LoadState

/** Still being submitted. */
object InProgress : LoadState

/** Done, or failed with an [error] to show. */
data class Finished(val error: String? = null) : LoadState
