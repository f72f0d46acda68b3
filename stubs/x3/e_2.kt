// Stands for Compose's FocusManager.moveFocus by direction number (1 Next, 2 Previous); hands on to it.
package x3

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

object e_2 {
    @JvmStatic
    fun O(focusManager: FocusManager, direction: Int): Boolean =
        focusManager.moveFocus(if (direction == 1) FocusDirection.Next else FocusDirection.Previous)
}
