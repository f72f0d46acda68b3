// Stands for Material's LocalContentAlpha under its compiled name.
package N

import androidx.compose.material.LocalContentAlpha

object h0_2 {
    @JvmField
    val a = LocalContentAlpha
}
