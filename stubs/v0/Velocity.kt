// Compose UI's VelocityTracker under compiled names: c_2.a adds a pointer change to it.
package v0

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.util.addPointerInputChange

typealias b_2 = VelocityTracker

object c_2 {
    @JvmStatic
    fun a(tracker: VelocityTracker, change: PointerInputChange) {
        tracker.addPointerInputChange(change)
    }
}
