// The Compose runtime's MutableState under its compiled name, handing on to the library's: s sets
// the value (a float for the motion scale and sheet offsets, a boolean for a toggle).
package S

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class a0_2(initial: Any?) : MutableState<Any?> by mutableStateOf(initial) {
    fun s(value: Any?) {
        this.value = value
    }
}
