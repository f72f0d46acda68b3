// Stand-in for a Compose MutableState read and written through getValue()/setValue(), as the
// compiled code calls it; it hands on to mutableStateOf.
package runtime

import androidx.compose.runtime.mutableStateOf

class StateCell<T>(initial: T) {
    private val state = mutableStateOf(initial)

    fun getValue(): T = state.value

    fun setValue(value: T) {
        state.value = value
    }
}
