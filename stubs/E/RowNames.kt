// Stands for foundation-layout's Row names under their compiled form: c0_2 RowScope, i_2.d
// Arrangement.Start.
package E

import androidx.compose.foundation.layout.Arrangement

typealias c0_2 = androidx.compose.foundation.layout.RowScope

object i_2 {
    @JvmField
    val d: Arrangement.Horizontal = Arrangement.Start
}
