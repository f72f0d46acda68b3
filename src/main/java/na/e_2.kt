// The screens' colours, with the composer real Compose passes in.
package na

import Z9.b_2
import Z9.m
import androidx.compose.runtime.Composer

object e_2 {
    /**
     * Reads the composition local m.g straight from the caller's composer.
     */
    @JvmStatic
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    fun b(composer: Composer): b_2 = composer.consume(m.g)
}
