package app.lambda

/** A screen action, by its code. */
data class Action(val code: Int)
