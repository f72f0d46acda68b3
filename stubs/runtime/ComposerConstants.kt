// Stand-in for the Compose runtime's Composer.Empty (the "nothing remembered yet" marker) under an invented name.
package runtime

import androidx.compose.runtime.Composer

object ComposerConstants {
    @JvmField
    val EMPTY: Any = Composer.Empty
}
