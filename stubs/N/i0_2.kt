// Stands for Material's LocalContentColor under its compiled name: the current content colour,
// boxed as the Color stand-in k0.s_2.
package N

import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import k0.s_2

object i0_2 {
    @JvmField
    val a: CompositionLocal<s_2> = compositionLocalWithComputedDefaultOf { s_2(LocalContentColor.currentValue.value.toLong()) }
}
