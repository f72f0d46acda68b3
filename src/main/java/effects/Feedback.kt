package effects

/** The effect that gives the user feedback on a press. */
object Feedback
