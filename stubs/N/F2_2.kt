@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Material's typography composition local under its compiled name: b is LocalTypography.
package N

import androidx.compose.material.Typography
import androidx.compose.runtime.ProvidableCompositionLocal

object F2_2 {
    @JvmField
    val b: ProvidableCompositionLocal<Typography> = androidx.compose.material.LocalTypography
}
