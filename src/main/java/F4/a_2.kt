// Text helpers of the screens under their compiled name: z0 resolves a text value for display.
package F4

import W9.s_2
import androidx.compose.runtime.Composer

object a_2 {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun z0(text: s_2, composer: Composer): CharSequence = text.a
}
