// The screens' text values: s_2 a text shown as given; l.c the image
// loader the screens' remote images use.
package W9

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import ic.u_2

class s_2(@JvmField val a: CharSequence)

/**
 * There is no default, so reading c where no loader is provided throws IllegalStateException.
 */
object l {
    @JvmField
    val c: ProvidableCompositionLocal<u_2> = staticCompositionLocalOf { error("No image loader provided") }
}
