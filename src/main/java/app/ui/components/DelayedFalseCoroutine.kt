/*
 * Calls E_2.h with 1000L, then sets the passed Boolean state to false.
 */
package app.ui.components

import L9.j_2
import androidx.compose.runtime.MutableState
import Sd.E_2

suspend fun delayedFalseCoroutine(state: MutableState<Boolean>) {
    E_2.h(1000L)
    j_2.a_3
    state.value = false
}
