package app.ui

import app.core.StateViewModel

/**
 * A bank-linking pane whose state is a single value; its save-to-Link click is dispatched on that state: [u] takes
 * the click's analytics event (its context [o]), [z] moves the flow on, [save] saves the account to Link.
 */
open class PaneViewModel(
    initial: Any?,
    @JvmField val u: Analytics,
    @JvmField val z: Navigation,
    val save: suspend () -> Any?,
    private val context: Any? = null,
) : StateViewModel(initial) {
    /**
     * Returns the context passed at construction, or null when none was given.
     */
    fun o(): Any? = context

    fun interface Analytics {
        fun b(event: k9.m)
    }

    fun interface Navigation {
        fun c()
    }
}
