// Stands for Compose UI's Alignment under its compiled names: d_2 the type, a_2.d the centre.
package e0

import androidx.compose.ui.Alignment

typealias d_2 = Alignment

object a_2 {
    @JvmField
    val d: Alignment = Alignment.Center

    @JvmField
    val v: Alignment.Vertical = Alignment.Top
}
