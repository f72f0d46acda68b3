package app.viewmodel

import kotlin.coroutines.Continuation

/** Collects its state in a coroutine that [StateContinuation] resumes. */
interface StateOwner {
    /**
     * Takes its continuation explicitly, in the shape a suspend function has on the JVM.
     */
    fun collect(value: Any?, continuation: Continuation<*>): Any?
}
