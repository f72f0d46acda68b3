package layout

/** Where a multi-step screen is: step [number] of [count]. */
data class Stage(val number: Int, val count: Int)
