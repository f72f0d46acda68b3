package app.ui.components

import kotlin.jvm.internal.Ref

/**
 * Calls a(0) on the holder before setting the flag, so the flag is true only once that call has
 * returned. The cast throws if the holder is not a q0.b_2.
 */
suspend fun resetFlagCoroutine(stateHolder: q0.a_2, flag: Ref.BooleanRef) {
    val current = stateHolder as q0.b_2
    current.a(0)
    flag.element = true
}
