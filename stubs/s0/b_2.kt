// Compose UI's Key constants under their compiled names, each the library's own key code; a
// compares two keys.
package s0

import androidx.compose.ui.input.key.Key

object b_2 {
    @JvmField val b = Key.Back.keyCode
    @JvmField val c = Key.DirectionUp.keyCode
    @JvmField val d = Key.DirectionDown.keyCode
    @JvmField val e = Key.DirectionLeft.keyCode
    @JvmField val f = Key.DirectionRight.keyCode
    @JvmField val g = Key.DirectionCenter.keyCode
    @JvmField val h = Key.Tab.keyCode
    @JvmField val i = Key.Enter.keyCode
    @JvmField val j = Key.Escape.keyCode
    @JvmField val k = Key.PageUp.keyCode
    @JvmField val l = Key.PageDown.keyCode
    @JvmField val m = Key.NumPadEnter.keyCode

    @JvmStatic
    fun a(key: Long, other: Long): Boolean = key == other
}
