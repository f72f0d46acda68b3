// The Compose runtime's MutableFloatState under its compiled name, handing on to the library's:
// s sets the float value.
package S

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf

class a0_2(initial: Float) : MutableFloatState by mutableFloatStateOf(initial) {
    fun s(value: Float) {
        floatValue = value
    }
}
